package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import net.alvorix.browserapp.media.MediaPlaybackService;

import org.mozilla.geckoview.Image;

/**
 * The process's now-playing state for the media notification: the media TabCache shows
 * (nowPlaying, null when none), the controller media commands go to, the artwork loader, and the
 * listeners (Function1, given each new NowPlaying) of the running MediaPlaybackService.
 */
public final class TabHub {
    public static volatile TabController controller;
    public static volatile ValueConsumer imageLoader;
    public static final ObservableValue nowPlaying = new ObservableValue(null);
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    private TabHub() {
    }

    /** Sends media commands and artwork lookups to controller's tabs (none when null). */
    public static void bind(TabController controller) {
        TabHub.controller = controller;
        imageLoader = controller == null ? null : new ArtworkConsumer(controller, null, (byte) 0);
    }

    /**
     * Publishes the entry cache shows (null for none) to the listeners. When it plays and no
     * service listens, MediaPlaybackService is started; a paused entry does not bring back a
     * notification the user dismissed.
     */
    public static void publish(TabCache cache, TabEntry shown) {
        NowPlaying next = null;
        if (shown != null) {
            String title = shown.title;
            if (StringUtils.isBlank(title)) {
                // Media without a title of its own shows the tab's title.
                title = String.valueOf(cache.titles.invoke(shown.tabId));
            }
            Image artwork = (Image) ((BrowserSessionModel) cache.adapter.state).geckoSessions.artworks.get(shown.tabId);
            String artworkKey = artwork == null ? "" : shown.tabId + "#" + Integer.toHexString(System.identityHashCode(artwork));
            next = new NowPlaying(shown.tabId, title, shown.artist, shown.album, shown.playing, shown.features,
                    shown.position, shown.duration, shown.playbackRate, artworkKey);
        }
        if (next == null && nowPlaying.getValue() == null) {
            return;
        }
        nowPlaying.update(null, next);
        for (Object listener : listeners) {
            ((Function1) listener).invoke(next);
        }
        if (next != null && next.playing && listeners.isEmpty()) {
            Context context = cache.context;
            try {
                context.startService(new Intent(context, MediaPlaybackService.class));
            } catch (RuntimeException e) {
                // Refused while the app is in the background; the next start of playback tries again.
                AppLog.log(LogLevel.STOPPED, "media service not started: " + e.getMessage());
            }
        }
    }
}
