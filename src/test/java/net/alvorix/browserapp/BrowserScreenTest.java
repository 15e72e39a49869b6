/*
 * Starts MainActivity under Robolectric and checks the browser chrome: the first text field
 * carries the address hint, and the menu rows stay hidden until Menu is clicked. After the click,
 * every expected row text must be on screen. The controller then goes through pause, stop and
 * destroy.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The browser screen: toolbar with the address field, and the menu with its rows. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {
    @Test
    public void showsTheToolbarAndOpensTheMenu() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screen.settle();
        assertEquals(activity.getString(unnamed.R.string.address_hint), Screen.firstField(activity).getHint().toString());
        // Checked before the menu opens, so the later assertions show that the click is what made
        // the rows appear.
        assertNull(Screen.find(activity, "New private tab"));
        Screen.click(activity, "Menu");
        List<String> texts = Screen.texts(activity);
        for (String row : new String[] {"New tab", "New private tab", "Bookmarks", "History", "Downloads", "Settings"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        controller.pause().stop().destroy();
    }
}
