/*
 * Reads and writes Netscape-style bookmark HTML and flattens a JSON bookmark tree into entries.
 * writeBookmark emits one escaped <DT><A> line per entry, extractAttribute pulls a single
 * attribute value out of a tag's text, and escapeHtml and unescapeHtml convert five entities each
 * way. collectBookmarks walks the JSON tree depth-first, and every recursive call shares the same
 * seen set and results list. As a result, entries come out in tree order, only http and https
 * links are kept, and the first occurrence of each URL wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BookmarkHtml {

    // Tags of a Netscape bookmark file: group 1 is "/" for a closing tag, 2 the name, 3 the attributes.
    public static final CompiledPattern TAG_PATTERN = new CompiledPattern("<\\s*(/?)\\s*([A-Za-z0-9]+)([^>]*)>");

    public static void writeBookmark(StringBuilder builder, BookmarkEntry entry, String indent) {
        builder.append(indent);
        builder.append("<DT><A HREF=\"");
        builder.append(escapeHtml(entry.url));
        builder.append("\"");
        long added = entry.dateAdded;
        // ADD_DATE holds dateAdded divided by 1000, so 5000 gives ADD_DATE="5" and 999 gives "0";
        // a zero or negative value leaves the attribute out.
        if (added > 0L) {
            builder.append(" ADD_DATE=\"");
            builder.append(added / 1000L);
            builder.append("\"");
        }
        builder.append(">");
        String title = entry.title;
        // A blank title falls back to the URL, so the link text is never empty when a URL is
        // present.
        builder.append(escapeHtml(StringUtils.isBlank(title) ? entry.url : title));
        builder.append("</A>\n");
    }

    /**
     * name is pasted into the regex unquoted, so it must hold no regex metacharacters. Matching
     * ignores case, and the value may be double-quoted, single-quoted or bare; for example,
     * extracting href from "<A href='a.html'>" finds "a.html" in the second group.
     */
    public static String extractAttribute(String tag, String name) {
        // flags 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern pattern = Pattern.compile("\\b" + name + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", 66);
        Matcher matcher = pattern.matcher(tag);

        RegexMatch match = Preconditions.findMatch(matcher, 0, tag);
        // No match means the attribute is absent, reported as null rather than "".
        if (match == null) {
            return null;
        }
        // first non-empty alternative among the quoted and unquoted value groups
        String value = null;
        // Group 0 is the whole match, so it is skipped and only the three value alternatives are
        // searched.
        Iterator iterator = CollectionsKt.drop(match.groupValues(), 1).iterator();
        while (iterator.hasNext()) {
            String group = (String) iterator.next();
            if (group.length() > 0) {
                value = group;
                break;
            }
        }
        // All groups are empty for a value written as HREF="", and the fallback then returns group
        // 1, which is "" in that case.
        if (value == null) {
            List groups = match.groupValues();
            return (String) (1 < ((kotlin.collections.AbstractList) groups).getSize() ? ((GroupValuesList) groups).get(1) : "");
        }
        return value;
    }

    public static String unescapeHtml(String input) {
        String result = input;
        result = StringUtils.replace(result, "&lt;", "<");
        result = StringUtils.replace(result, "&gt;", ">");
        result = StringUtils.replace(result, "&quot;", "\"");
        result = StringUtils.replace(result, "&#39;", "'");
        result = StringUtils.replace(result, "&apos;", "'");
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        return StringUtils.replace(result, "&amp;", "&");
    }

    public static String escapeHtml(String input) {
        // & must be replaced first; otherwise the & inside the entities produced by the later
        // steps would be escaped again, turning "<" into "&amp;lt;" instead of "&lt;".
        input = StringUtils.replace(input, "&", "&amp;");
        input = StringUtils.replace(input, "<", "&lt;");
        input = StringUtils.replace(input, ">", "&gt;");
        input = StringUtils.replace(input, "\"", "&quot;");
        return StringUtils.replace(input, "'", "&#39;");
    }

    /**
     * A node with a non-blank "uri" is a leaf bookmark; any other node is treated as a folder and
     * recursed into through its "children" array.
     */
    public static void collectBookmarks(JSONObject node, List<String> folders, boolean isRoot, LinkedHashSet<String> seen, ArrayList<BookmarkEntry> results) {
        String uri = node.optString("uri");
        if (!StringUtils.isBlank(uri)) {
            if (!StringUtils.startsWith(uri, "http://", true) && !StringUtils.startsWith(uri, "https://", true)) {
                return;
            }
            // seen.add returns false for a URL already collected, so a later duplicate in another
            // folder is skipped and keeps the first one's title and path.
            if (seen.add(uri)) {
                String title = StringUtils.trim(node.optString("title")).toString();
                String displayTitle = StringUtils.isBlank(title) ? uri : title;
                // The JSON dateAdded is divided by 1000 here, for example 5000000 becomes 5000; a
                // missing value reads as 0.
                long dateAdded = node.optLong("dateAdded") / 1000L;
                // Folder names are joined with "/", so the path ["Work", "Docs"] becomes
                // "Work/Docs", and a top-level bookmark gets an empty path.
                String path = CollectionUtils.joinToString(folders, "/", null, null, null, 62);
                results.add(new BookmarkEntry(uri, displayTitle, dateAdded, path));
            }
            return;
        }

        JSONArray children = node.optJSONArray("children");
        if (children == null) {
            return;
        }
        String folderTitle = StringUtils.trim(node.optString("title")).toString();
        // The root's own title and blank folder titles add no path segment; plus returns a new
        // list, so sibling folders never see each other's names in their paths.
        List<String> nextFolders = isRoot || StringUtils.isBlank(folderTitle)
                ? folders
                : CollectionsKt.plus(folders, folderTitle);
        int count = children.length();
        for (int i = 0; i < count; i++) {
            // Children that are not JSON objects are skipped.
            JSONObject child = children.optJSONObject(i);
            if (child != null) {
                collectBookmarks(child, nextFolders, false, seen, results);
            }
        }
    }
}
