/*
 * Checks media handling across MainActivity, its view model and MediaPlaybackService. A page with
 * an autoplaying video marks its tab entry audible and playing and publishes a NowPlaying title.
 * After that, the service started by the app posts the notification that tests read from the
 * shadow NotificationManager. Button presses are replayed by handing each PendingIntent's saved
 * intent to the service as a new start command, and the framework media-session callback is called
 * directly. Each test serves its pages from a LocalSite and ends by destroying the service and the
 * activity.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import net.alvorix.browserapp.media.MediaPlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.MediaSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.BrowserSessionModel;
import unnamed.MediaSessionCallback;
import unnamed.NowPlaying;
import unnamed.TabEntry;
import unnamed.TabHub;

/** Media: the now-playing notification, its controls, and pausing when the activity stops. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Two videos give the page two tracks. The first autoplays, and its poster is served below as
     * the artwork.
     */
    private static final String PAGE = "<video autoplay src=a.webm poster=cover.bmp></video><video src=b.webm></video>";
    /** A 1x1 BMP cover whose bytes are all below 0x80, so LocalSite's text body carries it unchanged. */
    private static final String COVER = "BM:\0\0\0\0\0\0\0\66\0\0\0(\0\0\0\1\0\0\0\1\0\0\0\1\0\30\0"
            + "\0\0\0\0\4\0\0\0\23\13\0\0\23\13\0\0\0\0\0\0\0\0\0\0\40\100\140\0";

    private static Map<String, String[]> site() {
        return Map.of("/song", LocalSite.html("Night Song", PAGE), "/cover.bmp", new String[] {"image/bmp", COVER},
                "/quiet", LocalSite.html("Quiet", "no media here"));
    }

    private static ActivityController<MainActivity> open(LocalSite site) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(site.url("/song")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, view).setup();
        Screen.settle();
        return controller;
    }

    private static MediaSession media(BrowserSessionModel model) {
        // Looks up by the selected tab's id, so the result follows whichever tab is selected at
        // call time.
        return (MediaSession) model.geckoSessions.mediaSessions.get(model.tabList.selected().id);
    }

    private static TabEntry entry(BrowserSessionModel model) {
        // The tab's stored entry, whose audible, playing and position fields the tests check.
        return (TabEntry) model.sessionStore.tabs.get(model.tabList.selected().id);
    }

    /** Starts the media service as the app asked it to. */
    private static ServiceController<MediaPlaybackService> startService() {
        Application app = RuntimeEnvironment.getApplication();
        // The main space also binds to the Tor service, which Robolectric lists among started ones.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !MediaPlaybackService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the media service was not started", started);
        assertEquals(MediaPlaybackService.class.getName(), started.getComponent().getClassName());
        // Builds the real service from the intent the app sent, then runs create and one start
        // command with start id 1.
        ServiceController<MediaPlaybackService> service = Robolectric.buildService(MediaPlaybackService.class, started).create().startCommand(0, 1);
        Screen.settle();
        return service;
    }

    private static Notification notification() {
        // Looked up by the id the service posts under; returns null when no such notification is
        // showing.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(4202);
    }

    private static void press(ServiceController<MediaPlaybackService> service, PendingIntent button) {
        // Replays a button press by handing its saved intent to the running service as another
        // start command.
        service.withIntent(shadowOf(button).getSavedIntent()).startCommand(0, 2);
        Screen.settle();
    }

    @Test
    public void playingPageShowsTheNotification() throws Exception {
        try (LocalSite site = new LocalSite(site())) {
            ActivityController<MainActivity> activity = open(site);
            BrowserSessionModel model = Screen.model(activity.get());
            // Autoplay alone must make the entry audible and playing, before any service exists.
            assertTrue(entry(model).audible && entry(model).playing);
            assertEquals("Night Song", ((NowPlaying) TabHub.nowPlaying.getValue()).title);
            ServiceController<MediaPlaybackService> service = startService();
            Notification shown = notification();
            assertNotNull(shown);
            assertEquals("ogre_media", shown.getChannelId());
            assertEquals("Night Song", shown.extras.getString(Notification.EXTRA_TITLE));
            // Two tracks: previous, pause (it plays), next.
            assertEquals(3, shown.actions.length);
            assertEquals("Pause", shown.actions[1].title.toString());
            // The poster is the artwork: the notification's picture.
            assertNotNull(shown.getLargeIcon());
            // Leaving the page ends its media: the notification goes and the service stops.
            Screen.typeAndSubmit(activity.get(), site.url("/quiet"));
            // A page without media clears the notification and the shared now-playing value, and
            // the service stops itself.
            assertNull(notification());
            assertNull(TabHub.nowPlaying.getValue());
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            activity.pause().stop().destroy();
        }
    }

    @Test
    public void notificationButtonsAndSystemControlsDriveTheMedia() throws Exception {
        try (LocalSite site = new LocalSite(site())) {
            ActivityController<MainActivity> activity = open(site);
            BrowserSessionModel model = Screen.model(activity.get());
            ServiceController<MediaPlaybackService> service = startService();
            Notification shown = notification();
            // Pause, then play (the middle button flips), then next.
            press(service, shown.actions[1].actionIntent);
            // Pausing changes the middle action, so a fresh notification is read: the old one
            // still says Pause.
            assertFalse(entry(model).playing);
            Notification paused = notification();
            assertEquals("Play", paused.actions[1].title.toString());
            press(service, paused.actions[1].actionIntent);
            assertTrue(entry(model).playing);

            // The lock-screen and headset controls (the framework session's callback) seek to 42 s.
            new MediaSessionCallback(service.get()).onSeekTo(42000);
            Screen.settle();
            // Seek takes milliseconds and the entry position is in seconds: 42000 ms gives 42.0,
            // within one second.
            assertEquals(42.0, entry(model).position, 1.0);
            // Next, taken from the first notification, puts the position back to 0 and keeps
            // playing.
            press(service, shown.actions[2].actionIntent);
            assertEquals(0.0, entry(model).position, 1.0);
            assertTrue(entry(model).playing);

            // Swiping the notification away stops the media and the service.
            MediaSession media = media(model);
            press(service, shown.deleteIntent);
            assertFalse(entry(model).playing);
            // The swipe pauses the media, but its session stays active; the notification is
            // checked again once the service is destroyed.
            assertTrue(media.isActive());
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            assertNull(notification());
            activity.pause().stop().destroy();
        }
    }

    @Test
    public void stoppingTheActivityPausesMediaOnlyWithoutBackgroundPlay() throws Exception {
        try (LocalSite site = new LocalSite(site())) {
            ActivityController<MainActivity> activity = open(site);
            BrowserSessionModel model = Screen.model(activity.get());
            // With background play at its default, stopping the activity leaves the media playing.
            activity.pause().stop();
            Screen.settle();
            assertTrue("background play is on by default", entry(model).playing);
            activity.destroy();

            // Turned off in the settings, stopping pauses the media (it stays active, to play on).
            ActivityController<MainActivity> second = open(site);
            BrowserSessionModel again = Screen.model(second.get());
            // Clicks through Menu and Settings to the Background playback row, turning the setting
            // off.
            for (String text : new String[] {"Menu", "Settings", "Background playback"}) {
                Screen.click(second.get(), text);
            }
            assertTrue(entry(again).playing);
            second.pause().stop();
            Screen.settle();
            // Now stopping pauses the media, yet the entry stays audible.
            assertFalse(entry(again).playing);
            assertTrue(entry(again).audible);
            second.destroy();
        }
    }
}
