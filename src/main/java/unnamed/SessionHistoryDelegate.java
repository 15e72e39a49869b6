package unnamed;

import org.mozilla.geckoview.GeckoSession;

/**
 * A tab's history delegate. The app keeps its own history (recorded on title changes, see
 * ActionHandler2), so visits are left to it and the engine stores none.
 */
public final class SessionHistoryDelegate implements GeckoSession.HistoryDelegate {
    public final GeckoSessionManager owner;
    public final String tabId;

    public SessionHistoryDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }
}
