package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import org.mozilla.geckoview.MediaSession;

/**
 * Media state of the tabs (also named SessionStore): one TabEntry per tab whose page has a media
 * session, fed by the session events (ActionHandler2 kind 5). shownEntry holds the entry the media
 * controls show (a playing one, else the last active one) and MediaSessionSlot its Gecko media
 * session. playInBackground mirrors the backgroundPlayback setting: while it is on, media keeps
 * playing when the activity stops. The state belongs to the main thread; a change made elsewhere
 * is published from there.
 */
public final class TabCache {
    public final Context context;
    /** Holds the view model (as its owner). */
    public final SharedStateAdapter adapter;
    /** Gives the backgroundPlayback setting (a Boolean). */
    public final ValueSupplier backgroundPlayback;
    /** Gives a tab's title (by id), for media without a title of its own. */
    public final Function1 titles;
    public final LinkedHashMap tabs = new LinkedHashMap();
    public final ObservableValue playInBackground;
    public final ObservableValue shownEntry = new ObservableValue(null);
    /** Bumped each time the entries change after a save (see changed). */
    public final ObservableValue version = new ObservableValue(0);
    public boolean changed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = this::notifyChanged;

    public TabCache(Context context, SharedStateAdapter adapter, ValueSupplier backgroundPlayback, Function1 titles) {
        this.context = context;
        this.adapter = adapter;
        this.backgroundPlayback = backgroundPlayback;
        this.titles = titles;
        this.playInBackground = new ObservableValue(backgroundPlayback.getValue());
        // Media commands from the notification and the system controls go to this cache's tabs.
        MediaSessionSlot.bind(new TabController(this));
    }

    /** Replaces the tab's entry (a new one when it has none) by change applied to it, and publishes. */
    public final void update(String tabId, Function1 change) {
        TabEntry entry = (TabEntry) tabs.get(tabId);
        if (entry == null) {
            entry = new TabEntry(tabId);
        }
        tabs.put(tabId, change.invoke(entry));
        notifyChanged();
    }

    /** Publishes the entry the media controls show, with its media session. */
    public final void notifyChanged() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            mainHandler.removeCallbacks(refresh);
            mainHandler.post(refresh);
            return;
        }
        TabEntry shown = null;
        Iterator iterator = tabs.values().iterator();
        while (iterator.hasNext()) {
            TabEntry entry = (TabEntry) iterator.next();
            if (entry.playing) {
                shown = entry;
                break;
            }
            if (entry.audible) {
                shown = entry;
            }
        }
        MediaSessionSlot.tabId = shown == null ? null : shown.tabId;
        MediaSessionSlot.session = shown == null ? null
                : (MediaSession) ((BrowserSessionModel) adapter.state).geckoSessions.mediaSessions.get(shown.tabId);
        shownEntry.update(null, shown);
        TabHub.publish(this, shown);
    }

    /** Publishes the entries as they are now; later changes count as new (changed is cleared). */
    public final void save() {
        changed = false;
        notifyChanged();
    }

    /** Takes up a changed backgroundPlayback setting, then saves. */
    public final void flush() {
        playInBackground.update(null, backgroundPlayback.getValue());
        save();
    }

    /** Drops a publish still waiting for the main thread. */
    public final void cancelJobs() {
        mainHandler.removeCallbacks(refresh);
    }

    /** Forgets every entry; the media controls then show nothing. */
    public final void release() {
        cancelJobs();
        tabs.clear();
        changed = false;
        MediaSessionSlot.tabId = null;
        MediaSessionSlot.session = null;
        shownEntry.update(null, null);
        TabHub.publish(this, null);
    }
}
