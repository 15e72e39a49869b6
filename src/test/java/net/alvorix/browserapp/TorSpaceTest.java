/*
 * Runs MainActivity and TorActivity together. torService() creates a TorService and hands its
 * binder to the app's binds, openTorSpace() follows the intent MainActivity starts for "New Tor
 * tab" into a built TorActivity, and untilReady() lets the service start and pumps the main looper
 * until the space reports READY. Tests then check the space's statusState, failureState and
 * engineState, the files written, toasts and the services stopped. Tests that need READY call
 * torService() before opening the space; the one that doesn't expects the status to stay STARTING.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoPreferenceController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.torproject.jni.TorService;

import net.alvorix.browserapp.tor.TorActivity;
import net.alvorix.browserapp.tor.TorKeeperService;
import unnamed.BrowserSessionModel;
import unnamed.FileNames;
import unnamed.NavigationType;
import unnamed.SessionRequest;
import unnamed.TorStatus;

/** The Tor space, opened from the main screen, with the stand-in Tor service's loopback SOCKS proxy. */
@RunWith(RobolectricTestRunner.class)
public class TorSpaceTest {
    /**
     * The Robolectric application shared by every activity here; its shadow records binds and
     * stopped services, and it supplies the files directory and sends broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The SOCKS prefs are process-wide in the Gecko stand-in: leave none for other tests. */
    @After
    public void clearProxyPrefs() {
        // Runs after every test, failing ones included, so a proxy type set by one test cannot
        // leak into the next.
        GeckoPreferenceController.setGeckoPrefs(List.of(GeckoPreferenceController.SetGeckoPreference.setIntPref("network.proxy.type", 0, 0)));
    }

    /** A created Tor service whose binder every bind of the app gets. */
    private TorService torService() {
        // create() runs the service's onCreate; onBind(null) gives the binder that the shadow
        // returns for any bind to this ComponentName.
        TorService service = Robolectric.buildService(TorService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TorService.class), service.onBind(null));
        return service;
    }

    /** Menu, New Tor tab in the main space; the Tor space built with the intent that starts. */
    private static ActivityController<TorActivity> openTorSpace(MainActivity main) {
        Screen.click(main, "Menu");
        Screen.click(main, "New Tor tab");
        // getNextStartedActivity consumes the recorded start, so each call sees the next one.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TorActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TorActivity.class, started).setup();
    }

    /** Tor announces ON; the main looper runs until the space's engine is ready. */
    private static void untilReady(TorService service, TorActivity space) throws InterruptedException {
        // The loop allows up to 1000 rounds of about 20 ms, roughly 20 seconds. Each round runs
        // the main looper's pending work, and the sleep gives work on other threads time. The
        // assertion message is failureState, so a timeout reports the recorded reason.
        service.onStartCommand(null, 0, 1);
        for (int i = 0; i < 1000 && space.statusState.getValue() != TorStatus.READY; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(String.valueOf(space.failureState.getValue()), TorStatus.READY, space.statusState.getValue());
    }

    /**
     * Resolves a string resource, so assertions follow the app's own texts.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void newTorTabLoadsThroughTorAndTheSpaceHasItsMenu() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Onion A", "hello")))) {
            TorService service = torService();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.settle();
            TorActivity space = openTorSpace(main).get();
            // Before untilReady the space shows the connecting status.
            assertTrue(Screen.texts(space).contains(text(unnamed.StringResourceIds.tor_status_connecting)));
            untilReady(service, space);

            Screen.typeAndSubmit(space, site.url("/a"));
            Screen.settle();
            assertTrue(Screen.texts(space).toString(), Screen.texts(space).toString().contains("Onion A"));
            File files = app.getFilesDir();
            // Loading a page writes its title into tor-session.json.
            assertTrue(FileNames.readText(new File(files, "tor-session.json")).contains("Onion A"));
            // the engine was made with a launch variant (once per process) and runs with the SOCKS prefs
            assertTrue(unnamed.TorRuntime.configuration, unnamed.TorRuntime.configuration.startsWith("variant "));
            assertTrue(space.engineState.getValue() instanceof unnamed.ReadyState);
            // tor-port.txt holds the service's SOCKS port as text; it is trimmed before parsing.
            assertEquals(service.getSocksPort(), Integer.parseInt(FileNames.readText(new File(files, "tor-port.txt")).trim()));

            Screen.click(space, "Menu");
            Screen.click(space, "Bookmarks");
            // The space's bookmarks screen starts out empty.
            assertTrue(Screen.texts(space).contains(text(unnamed.StringResourceIds.bookmarks_empty)));
            service.onDestroy();
        }
    }

    @Test
    public void anOnionAddressOpensInTheTorSpace() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        // Typing an onion address in the main space leaves the main tab's url empty and starts
        // TorActivity with the address in EXTRA_URL.
        String onion = "http://abcdefghijklmnopqrstuvwxyz234567abcdefghijklmnopqrstuvwx.onion/";
        Screen.typeAndSubmit(main, onion);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(onion, started.getStringExtra(TorActivity.EXTRA_URL));
        assertEquals("", Screen.model(main).tabList.selected().url);

        ActivityController<TorActivity> space = Robolectric.buildActivity(TorActivity.class, started).setup();
        Screen.settle();
        assertEquals(onion, space.get().selectedTab().url);
        assertTrue(Screen.texts(space.get()).contains(onion));
        // No TorService is bound in this test, so the space never gets past STARTING.
        assertEquals(TorStatus.STARTING, space.get().statusState.getValue());
        space.pause().stop().destroy();
    }

    @Test
    public void theSpaceFailsClosed() throws Exception {
        TorService service = torService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        TorActivity first = openTorSpace(main).get();
        // setPackage keeps the broadcast inside the app; EXTRA_TEXT carries the reason, which the
        // toast shows after the generic failure text.
        app.sendBroadcast(new Intent(TorActivity.ACTION_ERROR).putExtra(Intent.EXTRA_TEXT, "bootstrap stuck").setPackage(app.getPackageName()));
        Screen.settle();
        assertEquals(TorStatus.FAILED, first.statusState.getValue());
        assertTrue(first.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(text(unnamed.StringResourceIds.tor_failed_generic)));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("bootstrap stuck"));

        // A second space opened from the same main activity after the first has finished.
        TorActivity second = openTorSpace(main).get();
        untilReady(service, second);
        // Losing the service after READY also fails the space and finishes it, this time with the
        // proxy-lost text.
        service.onDestroy();
        Screen.settle();
        assertEquals(TorStatus.FAILED, second.statusState.getValue());
        assertTrue(second.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(text(unnamed.StringResourceIds.tor_failed_proxy_lost)));
    }

    @Test
    public void backInTheMainSpaceTheTorConnectionsShowAndStopTorStopsIt() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Onion A", "hello")))) {
            TorService service = torService();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Screen.settle();
            BrowserSessionModel model = Screen.model(main.get());
            // torMode is already on in the main model before any Tor tab is opened.
            assertTrue(model.tabList.torMode);
            TorActivity space = openTorSpace(main.get()).get();
            untilReady(service, space);
            Screen.typeAndSubmit(space, site.url("/a"));
            Screen.settle();

            // The "Tor" button finishes the space and starts an intent back to the main space;
            // main.newIntent delivers it the way onNewIntent would.
            Screen.click(space, "Tor");
            Intent back = shadowOf(space).getNextStartedActivity();
            assertTrue(space.isFinishing());
            main.newIntent(back);
            Screen.settle();
            // Back in the main space, the Tor tab with its loaded address is the selected tab.
            SessionRequest torTab = model.tabList.selected();
            assertEquals(NavigationType.TOR, torTab.kind);
            assertEquals(site.url("/a"), torTab.url);
            List<String> texts = Screen.texts(main.get());
            assertTrue(texts.toString(), texts.contains(text(unnamed.StringResourceIds.tor_connections_title)));
            assertTrue(texts.contains(text(unnamed.StringResourceIds.tor_status_connected)));
            assertTrue(texts.contains(text(unnamed.StringResourceIds.tor_connections_no_circuits)));

            // Stop turns torMode off and shows the off status, and stops two services in this
            // order: TorService, then TorKeeperService.
            Screen.click(main.get(), text(unnamed.StringResourceIds.tor_stop));
            assertTrue(Screen.texts(main.get()).contains(text(unnamed.StringResourceIds.tor_status_off)));
            assertFalse(model.tabList.torMode);
            Intent stoppedTor = shadowOf(app).getNextStoppedService();
            Intent stoppedKeeper = shadowOf(app).getNextStoppedService();
            assertEquals(TorService.class.getName(), stoppedTor.getComponent().getClassName());
            assertEquals(TorKeeperService.class.getName(), stoppedKeeper.getComponent().getClassName());

            // Tor started again by the space: back in the main space the flag follows it again
            TorActivity again = openTorSpace(main.get()).get();
            untilReady(service, again);
            Screen.click(again, text(unnamed.StringResourceIds.tor_close_space));
            main.newIntent(shadowOf(again).getNextStartedActivity());
            Screen.settle();
            assertTrue(model.tabList.torMode);
            service.onDestroy();
        }
    }

    @Test
    public void clearingDataInTheMainSpaceWipesTheTorSpace() throws Exception {
        TorService service = torService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        TorActivity space = openTorSpace(main).get();
        untilReady(service, space);
        File files = app.getFilesDir();
        // Reaching READY has already written tor-session.json.
        assertTrue(new File(files, "tor-session.json").exists());

        Screen.click(main, "Menu");
        // Confirming the clear finishes the open space, deletes tor-session.json and leaves no
        // tor-wipe-pending marker behind.
        Screen.click(main, text(unnamed.StringResourceIds.menu_clear_data));
        Screen.click(main, text(unnamed.StringResourceIds.clear));
        assertTrue(space.isFinishing());
        assertFalse(new File(files, "tor-session.json").exists());
        assertFalse(new File(files, "tor-wipe-pending").exists());
        service.onDestroy();
    }
}
