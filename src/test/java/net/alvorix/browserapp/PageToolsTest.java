/*
 * Checks the browser's page tools and settings through the running activity. Each test opens
 * MainActivity with open(), often on a link to a LocalSite page or to a small HttpServer defined
 * here, then clicks and types through Screen and a hint-based field lookup. Results are read from
 * three places: texts on screen, the BrowserSessionModel with its GeckoSession settings, and the
 * JSON files the app writes under getFilesDir(). The HttpServer sites cover two cases: an HTTP
 * Basic challenge, and a cookie that changes the page title. Every test destroys the activity at
 * its end, before any site or server it used is closed.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.BrowserSessionModel;
import unnamed.SessionRequest;

/**
 * The page tools and settings, each from the start through the screen: find in page,
 * desktop site, shields, the settings sheet, clear browsing data, the sign-in prompt, share and
 * open in, about.
 */
@RunWith(RobolectricTestRunner.class)
public class PageToolsTest {
    /** Starts the app on url (a link from another app) and lets the page load. */
    private static ActivityController<MainActivity> open(String url) {
        // A null url passes no intent, so the app starts without a link; otherwise url arrives as
        // the ACTION_VIEW launch intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                url == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
        Screen.settle();
        return controller;
    }

    /**
     * Joined texts, used for substring checks and as assertion messages.
     */
    private static String screen(MainActivity activity) {
        return Screen.texts(activity).toString();
    }

    /**
     * Depth-first search for the first VISIBLE EditText whose hint equals hint. Only the field's
     * own visibility is checked: ViewGroups are searched whether shown or not. A field with no
     * hint turns into the string "null" through String.valueOf, so it matches only that hint.
     */
    private static EditText fieldWithHint(View view, String hint) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = fieldWithHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text without pressing an IME action, for screens that react to typing alone, such
     * as find in page.
     */
    private static void type(MainActivity activity, String hint, String text) {
        EditText field = fieldWithHint(Screen.root(activity), hint);
        assertNotNull("no field " + hint + " among " + screen(activity), field);
        field.setText(text);
        Screen.settle();
    }

    @Test
    public void findsInPageStepsThroughMatchesAndCloses() throws Exception {
        // The body holds apple three times and pear once, which gives the 3 and 1 match counts
        // below.
        try (LocalSite site = new LocalSite(Map.of("/f", LocalSite.html("Fruit", "apple pear apple plum apple")))) {
            ActivityController<MainActivity> controller = open(site.url("/f"));
            MainActivity activity = controller.get();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Find in page");
            type(activity, "Find in page", "apple");
            assertTrue(screen(activity), Screen.texts(activity).contains("1 of 3"));
            Screen.click(activity, "Next match");
            assertTrue(screen(activity), Screen.texts(activity).contains("2 of 3"));
            // From match 2, Previous goes to 1 and then wraps around to the last match, so 3 of 3
            // is expected.
            Screen.click(activity, "Previous match");
            Screen.click(activity, "Previous match");
            assertTrue(screen(activity), Screen.texts(activity).contains("3 of 3"));
            type(activity, "Find in page", "kiwi");
            assertTrue(screen(activity), Screen.texts(activity).contains("No matches"));
            // A blank query must clear the result.
            type(activity, "Find in page", " ");
            // The ternary avoids a null dereference when uiState has no value yet; in both
            // branches null means there is no find result.
            assertNull(Screen.model(activity).uiState.getValue() == null ? null : ((unnamed.BrowserUiState) Screen.model(activity).uiState.getValue()).findResult);
            type(activity, "Find in page", "pear");
            assertTrue(screen(activity), Screen.texts(activity).contains("1 of 1"));
            Screen.click(activity, "Close");
            // After Close the find field is no longer a visible EditText, and the match count is
            // gone from the screen.
            assertNull(fieldWithHint(Screen.root(activity), "Find in page"));
            assertFalse(screen(activity), Screen.texts(activity).contains("1 of 1"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void desktopSiteRowSwitchesTheHostAndReloadsAsDesktop() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/d", LocalSite.html("Desk", "hi")))) {
            ActivityController<MainActivity> controller = open(site.url("/d"));
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            // The selected tab's session, whose settings show the user agent mode before and after
            // the switch.
            GeckoSession session = model.geckoSessions.getSession(model.tabList.selected().id);
            assertEquals(GeckoSessionSettings.USER_AGENT_MODE_MOBILE, session.getSettings().getUserAgentMode());
            Screen.click(activity, "Menu");
            Screen.click(activity, "Desktop site");
            assertTrue(model.tabList.selected().siteOverride);
            assertEquals(GeckoSessionSettings.USER_AGENT_MODE_DESKTOP, session.getSettings().getUserAgentMode());
            JSONObject saved = new JSONObject(Files.readString(new File(activity.getFilesDir(), "site-settings.json").toPath()));
            assertTrue(saved.getJSONObject("127.0.0.1").getBoolean("override"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void shieldsSwitchTrackingProtectionPerHost() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/s", LocalSite.html("Shop", "hi")))) {
            ActivityController<MainActivity> controller = open(site.url("/s"));
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            GeckoSession session = model.geckoSessions.getSession(model.tabList.selected().id);
            assertTrue(session.getSettings().getUseTrackingProtection());
            Screen.click(activity, "Shields");
            assertTrue(screen(activity), Screen.texts(activity).containsAll(java.util.List.of("Shields", "Tracking protection", "Default")));
            // The row in the Shields panel turns protection off for this host, in the tab, in the
            // session and in the saved file.
            Screen.click(activity, "Tracking protection");
            assertFalse(model.tabList.selected().trackingProtection);
            assertFalse(session.getSettings().getUseTrackingProtection());
            JSONObject saved = new JSONObject(Files.readString(new File(activity.getFilesDir(), "site-settings.json").toPath()));
            assertFalse(saved.getJSONObject("127.0.0.1").getBoolean("trackingProtection"));
            Screen.click(activity, "Desktop site");
            // After a second per-host choice in the panel, the panel must show Your choice.
            assertTrue(screen(activity), Screen.texts(activity).contains("Your choice"));

            // Another host of the same tab starts protected again; the first host keeps its choice.
            Screen.typeAndSubmit(activity, site.url("/s").replace("127.0.0.1", "localhost"));
            assertTrue(model.tabList.selected().trackingProtection);
            assertTrue(session.getSettings().getUseTrackingProtection());
            Screen.typeAndSubmit(activity, site.url("/s"));
            assertFalse(session.getSettings().getUseTrackingProtection());
            controller.pause().stop().destroy();
        }
    }

    /** A site whose /secret page asks for user:pw with HTTP Basic authentication. */
    private static HttpServer secretSite() throws Exception {
        // Port 0 takes any free port, and a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The exact Authorization value a client sends for user and pw: Basic followed by the
        // Base64 of user:pw.
        String login = "Basic " + Base64.getEncoder().encodeToString("user:pw".getBytes(StandardCharsets.UTF_8));
        // Context / catches every path, /secret included, so every page of this server is guarded.
        server.createContext("/", exchange -> {
            // Only an exact header match lets a request in; a missing header gives null and fails
            // equals.
            boolean in = login.equals(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = (in ? "<html><title>Members</title><body>Welcome in</body></html>"
                    : "<html><title>Locked</title><body>Unauthorized</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            if (!in) {
                // The 401 carries the Basic challenge with realm Club, which the prompt is
                // expected to show.
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"Club\"");
            }
            // The body length is known in advance, so it is sent as a fixed content length before
            // the body is written.
            exchange.sendResponseHeaders(in ? 200 : 401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * Collects every VISIBLE EditText into out in depth-first layout order and returns out; hidden
     * ViewGroups are still searched.
     */
    private static java.util.List<EditText> fields(View view, java.util.List<EditText> out) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void signInPromptAnswersWithTheLoginOrIsCancelled() throws Exception {
        HttpServer server = secretSite();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/secret";
            ActivityController<MainActivity> controller = open(url);
            MainActivity activity = controller.get();
            assertTrue(screen(activity), Screen.texts(activity).contains("Sign in required"));
            assertTrue(screen(activity), screen(activity).contains("Club"));
            // Cancel closes the prompt, and the 401 body, titled Locked, is shown.
            Screen.click(activity, "Cancel");
            assertFalse(screen(activity), Screen.texts(activity).contains("Sign in required"));
            assertTrue(screen(activity), screen(activity).contains("Locked"));

            Screen.click(activity, "Reload");
            assertTrue(screen(activity), Screen.texts(activity).contains("Sign in required"));
            // The username and password fields are taken to be the last two visible fields in
            // layout order, after the address bar; if the prompt's layout order changes, this
            // breaks.
            java.util.List<EditText> all = fields(Screen.root(activity), new java.util.ArrayList<>());
            all.get(all.size() - 2).setText("user");
            all.get(all.size() - 1).setText("pw");
            Screen.settle();
            // Signing in retries the request with the credentials, so the server's 200 page,
            // titled Members, must replace the prompt.
            Screen.click(activity, "Sign in");
            assertFalse(screen(activity), Screen.texts(activity).contains("Sign in required"));
            assertTrue(screen(activity), screen(activity).contains("Members"));
            controller.pause().stop().destroy();
        } finally {
            // stop(0) shuts the server down without waiting, and runs even after a failed
            // assertion.
            server.stop(0);
        }
    }

    @Test
    public void shareAndOpenInHandTheAddressToTheChooser() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/p", LocalSite.html("Post", "hi")))) {
            String url = site.url("/p");
            ActivityController<MainActivity> controller = open(url);
            MainActivity activity = controller.get();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Share");
            // Robolectric records the activities that were started; the first one after Share is
            // the chooser, whose EXTRA_INTENT is an ACTION_SEND with the address as its text.
            Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
            Screen.click(activity, "Menu");
            Screen.click(activity, "Open in app");
            // getNextStartedActivity takes intents in order, so this reads the chooser from Open
            // in app, which wraps an ACTION_VIEW with the address as its data.
            Intent view = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void settingsSheetSavesSearchEngineClearOnExitAndBackgroundPlayback() throws Exception {
        ActivityController<MainActivity> controller = open(null);
        MainActivity activity = controller.get();
        BrowserSessionModel model = Screen.model(activity);
        Screen.click(activity, "Menu");
        Screen.click(activity, "Settings");
        // Each row is clicked once: the engine is saved by its enum name, clear on exit ends true
        // and background playback ends false.
        Screen.click(activity, "Startpage");
        Screen.click(activity, "Clear tabs on exit");
        Screen.click(activity, "Background playback");
        JSONObject saved = new JSONObject(Files.readString(new File(activity.getFilesDir(), "settings.json").toPath()));
        assertEquals("STARTPAGE", saved.getString("searchEngine"));
        assertTrue(saved.getBoolean("clearOnExit"));
        assertFalse(saved.getBoolean("backgroundPlayback"));
        // The address bar searches with the chosen engine.
        assertEquals(unnamed.SearchEngine.STARTPAGE.template, model.settings.current().searchTemplate);
        // With clear on exit set, no tab-session.json is expected in the files directory.
        assertFalse(new File(activity.getFilesDir(), "tab-session.json").exists());
        controller.pause().stop().destroy();
    }

    /** A site whose /c page is titled "First" without its cookie and "Again" with it. */
    private static HttpServer cookieSite() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The title depends only on seen=1 being in the request's cookies, and every response
            // sets that cookie, so the second load of /c is titled Again.
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            boolean again = cookie != null && cookie.contains("seen=1");
            byte[] body = ("<html><title>" + (again ? "Again" : "First") + "</title><body>hi</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.getResponseHeaders().add("Set-Cookie", "seen=1; Path=/");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void clearBrowsingDataDropsSiteDataAndTorFilesAndTellsTheTorSpace() throws Exception {
        HttpServer server = cookieSite();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/c";
            ActivityController<MainActivity> controller = open(url);
            MainActivity activity = controller.get();
            // The launch load set the cookie; loading the same address again sends it, so the
            // title must be Again.
            Screen.typeAndSubmit(activity, url);
            assertTrue(screen(activity), screen(activity).contains("Again"));
            File dir = activity.getFilesDir();
            // Both tor files are written here so that Clear can be checked to delete them.
            Files.writeString(new File(dir, "tor-session.json").toPath(), "{\"version\":1,\"tabs\":[],\"selectedId\":null}");
            Files.writeString(new File(dir, "tor-port.txt").toPath(), "9050");
            BrowserSessionModel model = Screen.model(activity);
            // The tab's session before clearing; it must be closed afterwards.
            GeckoSession before = model.geckoSessions.getSession(model.tabList.selected().id);

            Screen.click(activity, "Menu");
            Screen.click(activity, "Clear browsing data");
            assertTrue(screen(activity), Screen.texts(activity).contains("Clear browsing data?"));
            // Clear must close the old session, delete both tor files, create the tor-wipe-pending
            // marker and broadcast TorActivity.ACTION_CLEAR_DATA, which the shadow application
            // records.
            Screen.click(activity, "Clear");
            assertTrue(screen(activity), Screen.texts(activity).contains("Browsing data cleared"));
            assertFalse(before.isOpen());
            assertFalse(new File(dir, "tor-session.json").exists());
            assertFalse(new File(dir, "tor-port.txt").exists());
            assertTrue(new File(dir, "tor-wipe-pending").exists());
            assertTrue(Shadows.shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(i -> net.alvorix.browserapp.tor.TorActivity.ACTION_CLEAR_DATA.equals(i.getAction())));
            // Loading /c again without the cookie gives First, which shows the site data was
            // dropped.
            Screen.typeAndSubmit(activity, url);
            assertTrue(screen(activity), screen(activity).contains("First"));
            controller.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aboutAndTheSettingsShortcutOpenTheirSheets() {
        ActivityController<MainActivity> controller = open(null);
        MainActivity activity = controller.get();
        Screen.click(activity, "Menu");
        Screen.click(activity, "About");
        assertTrue(screen(activity), Screen.texts(activity).contains("A web browser with tracking protection, private tabs and Tor tabs."));
        // Search engine being absent shows that the settings sheet is not open yet.
        assertFalse(Screen.texts(activity).contains("Search engine"));

        // The Tor space's Settings row comes back to the main space with OPEN_SETTINGS.
        controller.newIntent(new Intent().setClassName(activity, MainActivity.class.getName()).putExtra("net.alvorix.ogrebrowser.OPEN_SETTINGS", true));
        // The intent goes to the running activity; after settling, the settings sheet with its
        // Search engine row must be shown.
        Screen.settle();
        assertTrue(screen(activity), Screen.texts(activity).contains("Search engine"));
        controller.pause().stop().destroy();
    }

    @Test
    public void musicHostsGetDesktopModeByThemselvesAndPrivateChoicesStayInMemory() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/m", LocalSite.html("Tune", "hi")))) {
            ActivityController<MainActivity> controller = open(null);
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            String id = model.tabList.selected().id;
            // The host change alone (no load: these hosts are not on this machine).
            model.updateTabUrl(id, "https://www.music.youtube.com/watch?v=1");
            // The www-prefixed music host still gets the override from the rule, with no user
            // choice.
            assertTrue(model.tabList.selected().siteOverride);
            // Leaving for another host and coming back makes the rule apply again on arrival.
            model.updateTabUrl(id, "https://youtube.com/");
            model.updateTabUrl(id, "https://music.youtube.com/");
            assertTrue(model.tabList.selected().siteOverride);

            // Settings' site compatibility row: the standard mode wins over the rule from now on.
            Screen.click(activity, "Menu");
            Screen.click(activity, "Settings");
            Screen.click(activity, "music.youtube.com");
            Screen.click(activity, "Use standard mode");
            assertTrue(screen(activity), Screen.texts(activity).contains("Using the standard mode"));
            // Away and back again so the host is checked afresh; the standard-mode choice now wins
            // over the rule.
            model.updateTabUrl(id, "https://youtube.com/");
            model.updateTabUrl(id, "https://music.youtube.com/");
            assertFalse(model.tabList.selected().siteOverride);

            // A private tab's desktop choice is not written to site-settings.json.
            model.resetTabs(unnamed.NavigationType.PRIVATE);
            Screen.settle();
            model.submitInput(site.url("/m"));
            Screen.settle();
            model.setDesktopMode(true);
            assertTrue(model.tabList.selected().siteOverride);
            assertNull(model.siteSettings.find("127.0.0.1"));
            // readString also fails the test if site-settings.json does not exist.
            assertFalse(Files.readString(new File(activity.getFilesDir(), "site-settings.json").toPath()).contains("127.0.0.1"));
            controller.pause().stop().destroy();
        }
    }
}
