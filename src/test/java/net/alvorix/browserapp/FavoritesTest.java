/*
 * Exercises favorites through the visible UI under Robolectric, comparing what the screen shows
 * with what the app writes to bookmarks.json in its private files directory. Pages come from a
 * LocalSite on the loopback address. Documents to import or export are real files in the cache
 * directory, handed back to the activity as the result of the document-picker request that a click
 * started. The tests show the order the UI needs: Menu, then Bookmarks, then Import or Export
 * bookmarks.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Favorites: the menu's bookmark row, the favorites list, import and export through the document picker. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Resolves a name inside the application's files directory, where the app keeps bookmarks.json
     * and where one test seeds it before start-up.
     */
    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** The file's text, JSON's escaped slashes undone. */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\\/", "/");
    }

    /** Clicks text, which opens Android's document picker, and hands picked back as the chosen document. */
    private static void clickAndPick(Activity activity, String text, File picked) {
        Screen.click(activity, text);
        // The click must have started an activity for result; if it did not, the assert message
        // names the clicked text.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no document picker for " + text, picker);
        // Answers that same request with RESULT_OK and a file URI, as a picker would after a
        // choice. The file need not exist, which the missing-file import case uses.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screen.settle();
    }

    private static String shown(Activity activity) {
        return Screen.texts(activity).toString();
    }

    @Test
    public void theMenuAddsAndRemovesTheShownPage() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "hello")))) {
            String url = site.url("/a");
            // The page arrives through an ACTION_VIEW intent, the way a link from another app
            // would, so it is the page the menu acts on.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
            MainActivity activity = controller.get();
            Screen.settle();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Add bookmark");
            // Adding writes the shown URL to the file at once. Removing takes it out again, and
            // the menu then offers Add bookmark once more.
            assertTrue(read(file("bookmarks.json")).contains(url));
            Screen.click(activity, "Menu");
            Screen.click(activity, "Remove bookmark");
            assertFalse(read(file("bookmarks.json")).contains(url));
            Screen.click(activity, "Menu");
            assertNotNull(Screen.find(activity, "Add bookmark"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theListShowsAFavoriteAndOpensItInTheTab() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "hello"), "/b", LocalSite.html("Page B", "world")))) {
            String b = site.url("/b");
            // Seeded before the activity starts, so the bookmark is read at start-up. Its folder
            // field is what the list shows as 'In folder: Work'.
            Files.write(file("bookmarks.json").toPath(), ("{\"bookmarks\":[{\"url\":\"" + b + "\",\"title\":\"Saved B\",\"addedAtMs\":5000,"
                    + "\"folder\":\"Work\"}]}").getBytes(StandardCharsets.UTF_8));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse(site.url("/a")))).setup();
            MainActivity activity = controller.get();
            Screen.settle();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Bookmarks");
            List<String> texts = Screen.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("Saved B", b, "In folder: Work")));
            Screen.click(activity, "Saved B");
            // Clicking the row loads the bookmark in the selected tab: that tab's URL becomes B's
            // and page B's text shows.
            assertEquals(b, Screen.model(activity).tabList.selected().url);
            assertTrue(shown(activity), shown(activity).contains("Page B"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void importsBookmarkHtmlAndExportsThem() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.html");
        // Bookmark HTML with folder B nested in folder A, an address that appears twice, an ftp
        // link, and a title containing the entity &amp;, which must show decoded as '&'.
        Files.write(picked.toPath(), ("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n<DL><p>\n"
                + "<DT><A HREF=\"https://one.example/\" ADD_DATE=\"5\">One</A>\n"
                + "<DT><H3>A</H3>\n<DL><p>\n<DT><H3>B</H3>\n<DL><p>\n"
                + "<DT><A HREF=\"https://two.example/\">Two &amp; more</A>\n<DT><A HREF=\"ftp://old.example/\">Old</A>\n"
                + "</DL><p>\n</DL><p>\n<DT><A HREF=\"https://one.example/\">One again</A>\n</DL><p>\n").getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen.settle();
        Screen.click(activity, "Menu");
        Screen.click(activity, "Bookmarks");
        clickAndPick(activity, "Import bookmarks", picked);
        List<String> texts = Screen.texts(activity);
        // Traced counts: One and Two are added, giving 2. Old, an ftp address, shows nowhere and
        // is not counted as skipped. 'One again' repeats one.example, yet adds no third bookmark
        // and still leaves skipped at 0. Two's folder path joins the nested headings as A/B, both
        // in the list and in the saved file.
        assertTrue(texts.toString(), texts.containsAll(List.of("Imported 2 bookmarks, skipped 0", "One", "Two & more", "In folder: A/B")));
        assertFalse(texts.toString(), texts.contains("Old"));
        String saved = read(file("bookmarks.json"));
        assertTrue(saved, saved.contains("https://two.example/") && saved.contains("A/B"));

        // The same document again adds nothing: both addresses are known.
        clickAndPick(activity, "Import bookmarks", picked);
        // Both http addresses now count as skipped, while the ftp link again counts in neither
        // number.
        assertTrue(shown(activity), shown(activity).contains("Imported 0 bookmarks, skipped 2"));

        File exported = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exported.html");
        // Export writes to the picked file. The checks only need the bookmark-HTML header line and
        // both imported addresses.
        clickAndPick(activity, "Export bookmarks", exported);
        assertTrue(shown(activity), shown(activity).contains("Bookmarks exported"));
        String html = read(exported);
        assertTrue(html, html.startsWith("<!DOCTYPE NETSCAPE-Bookmark-file-1>") && html.contains("https://one.example/")
                && html.contains("https://two.example/"));
        controller.pause().stop().destroy();
    }

    @Test
    public void importsFirefoxJsonAndReportsAnUnreadableDocument() throws Exception {
        File json = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bookmarks.json");
        // A JSON bookmark tree: a folder titled menu holding one https bookmark and one 'place:'
        // entry. Only the https entry is imported, and the folder title becomes the shown folder.
        Files.write(json.toPath(), ("{\"title\":\"\",\"children\":[{\"title\":\"menu\",\"children\":[{\"title\":\"Fox\",\"uri\":\"https://fox.example/\","
                + "\"dateAdded\":1700000000000000},{\"title\":\"Place\",\"uri\":\"place:sort=8\"}]}]}").getBytes(StandardCharsets.UTF_8));
        File garbage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "garbage.txt");
        Files.write(garbage.toPath(), "not bookmarks at all".getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen.settle();
        Screen.click(activity, "Menu");
        Screen.click(activity, "Bookmarks");
        clickAndPick(activity, "Import bookmarks", json);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Imported 1 bookmarks, skipped 0", "Fox", "In folder: menu")));
        // An unreadable document and, below, a file that does not exist both end in the same error
        // message.
        clickAndPick(activity, "Import bookmarks", garbage);
        assertTrue(shown(activity), shown(activity).contains("Could not import bookmarks"));
        clickAndPick(activity, "Import bookmarks", new File(garbage.getParentFile(), "missing.html"));
        assertTrue(shown(activity), shown(activity).contains("Could not import bookmarks"));
        controller.pause().stop().destroy();
    }
}
