package unnamed;

import org.mozilla.geckoview.MediaSession;

/**
 * Sends media commands to a tab's Gecko media session (geckoSessions.mediaSessions of the view
 * model that owns tabCache). A tab without an active media session ignores them; a null id throws.
 */
public final class TabController {
    public final TabCache tabCache;

    public TabController(TabCache tabCache) {
        this.tabCache = tabCache;
    }

    private MediaSession session(String tabId) {
        tabId.getClass();
        return (MediaSession) ((BrowserSessionModel) tabCache.adapter.state).geckoSessions.mediaSessions.get(tabId);
    }

    public final void play(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.play();
        }
    }

    public final void stop(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.stop();
        }
    }

    public final void next(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.nextTrack();
        }
    }

    public final void previous(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.previousTrack();
        }
    }

    /** Seeks to positionMs milliseconds from the start. */
    public final void seekTo(String tabId, long positionMs) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.seekTo(positionMs / 1000.0, false);
        }
    }

    public final void seekForward(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.seekForward();
        }
    }

    public final void seekBackward(String tabId) {
        MediaSession session = session(tabId);
        if (session != null) {
            session.seekBackward();
        }
    }
}
