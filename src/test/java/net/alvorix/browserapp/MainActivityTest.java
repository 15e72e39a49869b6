/*
 * Checks what MainActivity starts with. Without an intent it shows a single blank normal tab and
 * an address field. With an ACTION_VIEW intent, the selected tab takes that URL, has a Gecko
 * session and shows the page. The second test destroys that activity and starts a new one without
 * an intent, which must come back with a different model object but the same tab id and URL.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BrowserSessionModel;
import unnamed.NavigationType;
import unnamed.SessionRequest;

/** The start: MainActivity with its view model, a link from another app, and the saved session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithOneBlankTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        BrowserSessionModel model = Screen.model(controller.get());
        assertEquals(1, model.tabList.tabs.size());
        SessionRequest tab = model.tabList.selected();
        assertEquals(NavigationType.NORMAL, tab.kind);
        // A blank tab's URL is the empty string, not null.
        assertEquals("", tab.url);
        assertNotNull(Screen.firstField(controller.get()));
        controller.pause().stop().destroy();
    }

    @Test
    public void opensALinkFromAnotherAppAndRestoresItAfterARestart() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "hello")))) {
            String url = site.url("/a");
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
            Screen.settle();
            BrowserSessionModel model = Screen.model(first.get());
            SessionRequest tab = model.tabList.selected();
            assertEquals(url, tab.url);
            // The selected tab must already have a Gecko session under its id.
            assertNotNull(model.geckoSessions.getSession(tab.id));
            assertTrue(Screen.texts(first.get()).toString(), Screen.texts(first.get()).toString().contains("Page A"));
            first.pause().stop().destroy();

            ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
            Screen.settle();
            BrowserSessionModel restored = Screen.model(second.get());
            // A different model object, so the same id and URL below can only come from the saved
            // session.
            assertNotSame(model, restored);
            SessionRequest back = restored.tabList.selected();
            assertEquals(tab.id, back.id);
            assertEquals(url, back.url);
            assertNotNull(restored.geckoSessions.getSession(back.id));
            assertTrue(Screen.texts(second.get()).toString().contains("Page A"));
            second.pause().stop().destroy();
        }
    }
}
