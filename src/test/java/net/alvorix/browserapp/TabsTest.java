/*
 * Drives MainActivity under Robolectric against a LocalSite serving small pages. Screen helpers
 * type addresses, click labelled views and read the on-screen texts, and each test then checks the
 * BrowserSessionModel's tabList and historyStore as well as the JSON files in the app's files
 * directory. Every test starts through start(), so the activity has been set up and settled before
 * the first click. The restart tests end one controller with pause, stop and destroy before
 * building a second, so the second can only see the session through what was saved. Each LocalSite
 * is closed by try-with-resources when its test ends.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BrowserSessionModel;
import unnamed.FileNames;
import unnamed.ListFactory;
import unnamed.NavigationType;
import unnamed.SessionRequest;

/** Tabs through the menu and the tab tray, closing the last tab, and the session with Tor tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * setup() takes the activity through create, start and resume, and Screen.settle() runs before
     * returning, so callers never read a half-built screen.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        return controller;
    }

    /**
     * Joins all screen texts through List.toString, so contains() on the result matches a
     * substring of any text, while Screen.texts(...).contains() matches one whole text exactly;
     * the tests use both on purpose.
     */
    private static String text(MainActivity activity) {
        return Screen.texts(activity).toString();
    }

    /** Clicks the last view showing text (the screen over the others, whose texts come last). */
    private static void clickLast(View root, String text) {
        // Matches are gathered depth-first with a parent before its children, so the last one is
        // the deepest, latest match; with no match, get(-1) throws IndexOutOfBoundsException.
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        View view = found.get(found.size() - 1);
        // The label itself may not take clicks, so the walk climbs to the nearest clickable
        // ancestor; if none is clickable it stops at the view whose parent is not a View, and that
        // view gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Settling after the click lets the resulting screen change land before the caller asserts
        // on it.
        view.performClick();
        Screen.settle();
    }

    /**
     * contentEquals compares by characters, so a TextView whose text is a styled CharSequence
     * rather than a String still matches.
     */
    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void newSwitchCloseReopenAndClosePrivateTabsInTheTray() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "a"), "/b", LocalSite.html("Page B", "b")))) {
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            Screen.typeAndSubmit(activity, site.url("/a"));

            // "New tab" adds a second tab and selects it, so the next address loads there: the
            // count becomes 2 and Page A stays in the first tab.
            Screen.click(activity, "Menu");
            Screen.click(activity, "New tab");
            Screen.typeAndSubmit(activity, site.url("/b"));
            assertEquals(2, model.tabList.tabs.size());
            assertTrue(text(activity), text(activity).contains("Page B"));

            // The tray lists both; a click on the first switches to it.
            Screen.click(activity, "Tabs");
            List<String> tray = Screen.texts(activity);
            assertTrue(tray.toString(), tray.contains("Page A") && tray.contains("Page B"));
            // Nothing has been closed yet, so the tray must not offer the reopen entry.
            assertFalse(tray.toString(), tray.contains("Reopen closed tab"));
            Screen.click(activity, "Page A");
            assertEquals(site.url("/a"), model.tabList.selected().url);
            assertEquals(site.url("/a"), Screen.firstField(activity).getText().toString());
            // Picking a tab leaves the tray, which shows in its "Close tab" label no longer being
            // on screen.
            assertFalse(text(activity), Screen.texts(activity).contains("Close tab"));

            // Close the selected tab from the tray, then reopen it.
            Screen.click(activity, "Tabs");
            // Closing the selected tab takes the count from 2 to 1; reopening brings it back to 2
            // and selects it again with its old address.
            Screen.click(activity, "Close tab");
            assertEquals(1, model.tabList.tabs.size());
            assertFalse(text(activity), Screen.texts(activity).contains("Page A"));
            Screen.click(activity, "Reopen closed tab");
            assertEquals(2, model.tabList.tabs.size());
            assertTrue(text(activity), text(activity).contains("Page A"));
            assertEquals(site.url("/a"), model.tabList.selected().url);

            // A private tab from the tray, under its own heading; closing all private tabs leaves the others.
            Screen.click(activity, "Tabs");
            Screen.click(activity, "New private tab");
            // The tray's private entry both creates and selects the new tab, so selected().kind is
            // PRIVATE before any address is typed.
            assertEquals(NavigationType.PRIVATE, model.tabList.selected().kind);
            Screen.typeAndSubmit(activity, site.url("/b"));
            Screen.click(activity, "Tabs");
            assertTrue(text(activity), Screen.texts(activity).contains("Private tabs"));
            // Exactly one private tab exists here, so closing all private tabs returns the count
            // to 2, and the heading vanishes with the last private tab.
            Screen.click(activity, "Close all private tabs");
            assertEquals(2, model.tabList.tabs.size());
            assertFalse(text(activity), Screen.texts(activity).contains("Private tabs"));
            assertTrue(model.tabList.tabs.stream().noneMatch(t -> t.kind == NavigationType.PRIVATE));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void closingTheLastTabOpensABlankOneAndWithClearOnExitWipesFirst() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "a")))) {
            File files = RuntimeEnvironment.getApplication().getFilesDir();
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            Screen.typeAndSubmit(activity, site.url("/a"));
            // The first tab's id is kept to prove that the tab left after closing is a new tab,
            // not the old one emptied.
            String first = model.tabList.selected().id;
            Screen.click(activity, "Tabs");
            Screen.click(activity, "Close tab");
            // Closing the only tab still leaves one tab: a fresh NORMAL tab with an empty url,
            // selected.
            SessionRequest blank = model.tabList.selected();
            assertEquals(1, model.tabList.tabs.size());
            assertNotEquals(first, blank.id);
            assertEquals(NavigationType.NORMAL, blank.kind);
            assertEquals("", blank.url);
            assertFalse(text(activity), text(activity).contains("Page A"));
            // With clearOnExit off, history from visiting /a survives the close and the session
            // file is still written.
            assertFalse(model.historyStore.items.isEmpty());
            assertTrue(text(activity), Screen.texts(activity).contains("New tab"));
            assertTrue(new File(files, "tab-session.json").exists());

            // With "Clear tabs on exit" on, closing the last tab wipes history and the saved session.
            Screen.typeAndSubmit(activity, site.url("/a"));
            assertFalse(text(activity), Screen.texts(activity).contains("Close tab"));
            Screen.click(activity, "Menu");
            Screen.click(activity, "Settings");
            Screen.click(activity, "Clear tabs on exit");
            // The toggle is written to settings.json at once, before leaving the settings screen.
            assertTrue(new JSONObject(FileNames.readText(new File(files, "settings.json"))).getBoolean("clearOnExit"));
            // "Back" can occur more than once among the texts, so clickLast is used to reach the
            // settings screen's own button.
            clickLast(Screen.root(activity), "Back");
            assertFalse(text(activity), Screen.texts(activity).contains("Clear tabs on exit"));
            Screen.click(activity, "Tabs");
            Screen.click(activity, "Close tab");
            // With clearOnExit on, the close still leaves one blank tab, but history is emptied
            // and tab-session.json is deleted.
            assertEquals(1, model.tabList.tabs.size());
            assertEquals("", model.tabList.selected().url);
            assertTrue(model.historyStore.items.isEmpty());
            assertFalse(new File(files, "tab-session.json").exists());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsSelectionAndTorTabsComeBackAfterARestartButPrivateTabsDoNot() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "a"), "/b", LocalSite.html("Page B", "b")))) {
            ActivityController<MainActivity> first = start();
            MainActivity activity = first.get();
            BrowserSessionModel model = Screen.model(activity);
            Screen.typeAndSubmit(activity, site.url("/a"));
            Screen.click(activity, "Menu");
            Screen.click(activity, "New tab");
            Screen.typeAndSubmit(activity, site.url("/b"));
            // Taken while the /b tab is selected, before the private tab is opened; this is the id
            // expected after the restart.
            String selected = model.tabList.selected().id;
            Screen.click(activity, "Menu");
            Screen.click(activity, "New private tab");
            Screen.click(activity, "Tabs");
            // Reselects Page B from the tray, so a normal tab, not the private one, is selected
            // when the first activity ends.
            Screen.click(activity, "Page B");
            // The Tor space keeps its tabs in tor-session.json (here with no Tor tab selected).
            ListFactory.saveTorSession(activity, List.of(new SessionRequest("tor-1", NavigationType.TOR, "http://exampletor.onion/", "", 1L)), null);
            first.pause().stop().destroy();

            ActivityController<MainActivity> second = start();
            MainActivity again = second.get();
            BrowserSessionModel restored = Screen.model(again);
            // After the restart: same selected id, and three tabs, namely Page A, Page B and the
            // Tor tab, with the private tab gone.
            assertEquals(selected, restored.tabList.selected().id);
            assertTrue(text(again), text(again).contains("Page B"));
            Screen.click(again, "Tabs");
            List<String> tray = Screen.texts(again);
            assertTrue(tray.toString(), tray.contains("Page A") && tray.contains("Page B"));
            assertTrue(tray.toString(), tray.contains("Tor tabs") && tray.contains("http://exampletor.onion/"));
            assertFalse(tray.toString(), tray.contains("Private tabs"));
            assertEquals(3, restored.tabList.tabs.size());
            second.pause().stop().destroy();

            // The Tor tab is saved in full in tab-session.json as well.
            JSONObject saved = new JSONObject(FileNames.readText(new File(RuntimeEnvironment.getApplication().getFilesDir(), "tab-session.json")));
            // The check covers the Tor tab's address and its createdAt field.
            assertTrue(saved.toString(), saved.toString().contains("exampletor.onion") && saved.toString().contains("createdAt"));
        }
    }

    @Test
    public void aSavedSessionKeepsOneTabPerIdNoPrivateTabsAndAnUnreadableFileStartsBlank() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "a"), "/b", LocalSite.html("Page B", "b")))) {
            File files = RuntimeEnvironment.getApplication().getFilesDir();
            File tabFile = new File(files, "tab-session.json");
            File torFile = new File(files, "tor-session.json");
            // Two entries share id n1 and the selected id points at a private tab, so the load has
            // to handle a duplicate, a private tab and a selection it drops.
            FileNames.writeText(tabFile, "{\"version\":1,\"tabs\":["
                    + "{\"id\":\"n1\",\"kind\":\"NORMAL\",\"url\":\"" + site.url("/a") + "\",\"title\":\"Page A\"},"
                    + "{\"id\":\"n1\",\"kind\":\"NORMAL\",\"url\":\"" + site.url("/b") + "\",\"title\":\"Page B\"},"
                    + "{\"id\":\"p1\",\"kind\":\"PRIVATE\",\"url\":\"" + site.url("/b") + "\",\"title\":\"Page B\"}],"
                    + "\"selectedId\":\"p1\"}");
            FileNames.writeText(torFile, "{\"tabs\":[{\"id\":\"t1\",\"kind\":\"TOR\",\"url\":\"http://saved.onion/\"}],\"selectedId\":null}");
            ActivityController<MainActivity> first = start();
            BrowserSessionModel model = Screen.model(first.get());
            // Only the first n1 entry (Page A) survives, the private tab is dropped, and the Tor
            // tab t1 from tor-session.json follows the normal tabs; the selection lands on n1 once
            // p1 is gone.
            assertEquals(List.of("n1", "t1"), model.tabList.tabs.stream().map(t -> t.id).collect(java.util.stream.Collectors.toList()));
            assertEquals("n1", model.tabList.selected().id);
            assertTrue(text(first.get()), text(first.get()).contains("Page A"));
            first.pause().stop().destroy();

            // An unreadable tab file: the normal tabs start again from one blank tab.
            FileNames.writeText(tabFile, "{not json");
            ActivityController<MainActivity> second = start();
            BrowserSessionModel blank = Screen.model(second.get());
            // tor-session.json is still there, so its tabs are left out of the count.
            assertEquals(1, blank.tabList.tabs.stream().filter(t -> t.kind != NavigationType.TOR).count());
            assertEquals(NavigationType.NORMAL, blank.tabList.selected().kind);
            assertEquals("", blank.tabList.selected().url);
            second.pause().stop().destroy();
        }
    }
}
