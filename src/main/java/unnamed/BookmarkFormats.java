package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

/** BookmarkHtml under the names the favorites import uses. */
public abstract class BookmarkFormats extends BookmarkHtml {
    public static final CompiledPattern TAG_PATTERN = BookmarkHtml.TAG_PATTERN;

    public static String attribute(String tag, String name) {
        return extractAttribute(tag, name);
    }

    public static String decodeEntities(String input) {
        return unescapeHtml(input);
    }

    public static void collectJson(JSONObject node, List<String> folders, boolean isRoot, LinkedHashSet<String> seen,
            ArrayList<BookmarkEntry> results) {
        collectBookmarks(node, folders, isRoot, seen, results);
    }
}
