/*
 * Runs the main activity under Robolectric against LocalSite pages on loopback and checks
 * navigation end to end: typed addresses and searches, links that arrive as new intents, back,
 * forward, reload and stop, and engine callbacks for full screen and window close. Each test
 * starts the activity with start() and acts through Screen's click and typing helpers, which
 * settle the main looper. It then checks both the texts on screen and the tab list of the
 * BrowserSessionModel. Every test destroys the activity inside its try block, so the activity is
 * gone before the local site closes.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BrowserSessionModel;
import unnamed.SessionRequest;

/** The address bar, a link from another app while running, and navigation in a tab. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * setup() drives the activity through create, start and resume; settle then lets the first
     * tab's work post back before the test reads the screen.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        return controller;
    }

    /**
     * The joined string serves both substring checks and assertion messages, so a failure prints
     * the whole screen.
     */
    private static String text(MainActivity activity) {
        return Screen.texts(activity).toString();
    }

    /**
     * Sends the engine's requests for hosts other than loopback to a closed loopback port, so the
     * search pages fail at once instead of reaching out.
     */
    private static ProxySelector loopbackOnly() throws Exception {
        // Binding to port 0 gets a free port, and closing the socket at once leaves nothing
        // listening there, so connections through the proxy are refused.
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        Proxy dead = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closed));
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : dead);
            }

            // Failures are ignored; a refused connection is the intended outcome.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    @Test
    public void typedAddressLoadsAndTypedWordsSearchWithTheChosenEngine() throws Exception {
        // The default selector is shared by the whole JVM, so the old one is put back in finally,
        // even after a failed assertion, to leave later tests unaffected.
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(loopbackOnly());
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "hello")))) {
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            // The spaces around the address check trimming: the field must then hold the bare URL.
            Screen.typeAndSubmit(activity, "  " + site.url("/a") + " ");
            assertTrue(text(activity), text(activity).contains("Page A"));
            assertEquals(site.url("/a"), Screen.firstField(activity).getText().toString());

            // An empty field does nothing.
            Screen.typeAndSubmit(activity, "   ");
            // The selected tab still being on /a shows that the blank submit neither navigated nor
            // searched.
            assertEquals(site.url("/a"), Screen.model(activity).tabList.selected().url);
            assertTrue(text(activity), text(activity).contains("Page A"));

            // Input with a space counts as a search, and its words are form-encoded into the
            // engine's query: a space becomes + and & becomes %26, so cats & dogs gives
            // q=cats+%26+dogs.
            Screen.typeAndSubmit(activity, "cats & dogs");
            assertEquals("https://duckduckgo.com/?q=cats+%26+dogs", Screen.firstField(activity).getText().toString());

            // The user picks another engine in the settings; the next search uses its template.
            Screen.click(activity, "Menu");
            Screen.click(activity, "Settings");
            Screen.click(activity, "Google");
            Screen.typeAndSubmit(activity, "cats");
            assertEquals("https://www.google.com/search?q=cats", Screen.model(activity).tabList.selected().url);
            // Screen.texts includes EditText contents, so the address field showing the search URL
            // satisfies this check.
            assertTrue(text(activity), text(activity).contains("https://www.google.com/search?q=cats"));
            controller.pause().stop().destroy();
        } finally {
            ProxySelector.setDefault(previous);
        }
    }

    @Test
    public void aLinkFromAnotherAppWhileRunningOpensInANewTab() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/b", LocalSite.html("Page B", "from another app")))) {
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            // newIntent hands the link to the already running activity, as a tap in another app
            // would; start() left one tab, so a second one is expected.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url("/b"))));
            Screen.settle();
            BrowserSessionModel model = Screen.model(activity);
            assertEquals(2, model.tabList.tabs.size());
            assertEquals(site.url("/b"), model.tabList.selected().url);
            assertTrue(text(activity), text(activity).contains("Page B"));

            // Only http(s) links are taken.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ftp://127.0.0.1/x")));
            // The tab count staying at two shows that no tab was opened for the ftp link.
            Screen.settle();
            assertEquals(2, model.tabList.tabs.size());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void backForwardReloadAndStopFollowTheEngine() throws Exception {
        // A mutable HashMap rather than Map.of, so the /b entry can be replaced later and give
        // Reload new content.
        Map<String, String[]> pages = new HashMap<>();
        pages.put("/a", LocalSite.html("Page A", "first"));
        pages.put("/b", LocalSite.html("Page B", "second"));
        // silent accepts TCP connections but never answers, which gives a page that stays loading.
        try (LocalSite site = new LocalSite(pages); ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            Screen.typeAndSubmit(activity, site.url("/a"));
            Screen.typeAndSubmit(activity, site.url("/b"));
            // After /a and then /b in one tab: the title comes from /b, and progress 100 with
            // loading false means a finished load. Back is possible because /a comes before it;
            // forward is not.
            SessionRequest tab = model.tabList.selected();
            assertEquals("Page B", tab.title);
            assertEquals(100, tab.progress);
            assertFalse(tab.loading);
            assertTrue(tab.canGoBack);
            assertFalse(tab.canGoForward);

            Screen.click(activity, "Back");
            assertTrue(text(activity), text(activity).contains("Page A"));
            assertEquals(site.url("/a"), Screen.firstField(activity).getText().toString());
            assertTrue(model.tabList.selected().canGoForward);

            Screen.click(activity, "Forward");
            assertTrue(text(activity), text(activity).contains("Page B"));

            // The entry is replaced after /b was shown; the next assertion expects the reload to
            // fetch the new title.
            pages.put("/b", LocalSite.html("Page B again", "changed"));
            Screen.click(activity, "Reload");
            assertTrue(text(activity), text(activity).contains("Page B again"));

            // A page that does not answer keeps loading: the toolbar shows Stop until it is pressed.
            Screen.typeAndSubmit(activity, "http://127.0.0.1:" + silent.getLocalPort() + "/slow");
            // accept blocks until the engine's connection arrives; held keeps it open without
            // writing a byte, so the load cannot finish before Stop.
            try (Socket held = silent.accept()) {
                Screen.settle();
                assertTrue(model.tabList.selected().loading);
                // List.contains needs an element equal to Stop, so this looks for the button's own
                // label, not any text containing the word.
                assertTrue(text(activity), Screen.texts(activity).contains("Stop"));
                Screen.click(activity, "Stop");
                assertFalse(model.tabList.selected().loading);
                assertTrue(text(activity), Screen.texts(activity).contains("Reload"));
            }
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPageClosingItsWindowClosesItsTabAndFullScreenFollowsThePage() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "a"), "/v", LocalSite.html("Video", "v")))) {
            ActivityController<MainActivity> controller = start();
            MainActivity activity = controller.get();
            BrowserSessionModel model = Screen.model(activity);
            Screen.typeAndSubmit(activity, site.url("/a"));
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url("/v"))));
            Screen.settle();
            SessionRequest video = model.tabList.selected();
            // The session behind the video tab, found by tab id, so the test can call its content
            // delegate as the engine would.
            GeckoSession session = model.geckoSessions.getSession(video.id);

            // The engine reports the page going full screen: only the page shows, then the toolbar is back.
            session.getContentDelegate().onFullScreen(session, true);
            Screen.settle();
            List<String> shown = Screen.texts(activity);
            assertTrue(shown.toString(), shown.toString().contains("Video"));
            // Exact-element checks: the Menu button is gone, and with no visible EditText the
            // address bar is hidden too.
            assertFalse(shown.toString(), shown.contains("Menu"));
            assertNull(Screen.firstField(activity));
            session.getContentDelegate().onFullScreen(session, false);
            Screen.settle();
            assertTrue(text(activity), Screen.texts(activity).contains("Menu"));

            // The page asks to close its window: its tab goes, the other one shows.
            session.getContentDelegate().onCloseRequest(session);
            // The video tab and its session both leave the model, and the remaining /a tab is
            // shown.
            Screen.settle();
            assertEquals(1, model.tabList.tabs.size());
            assertNull(model.geckoSessions.getSession(video.id));
            assertTrue(text(activity), text(activity).contains("Page A"));
            controller.pause().stop().destroy();
        }
    }
}
