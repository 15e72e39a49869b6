/*
 * Turns a tab's Gecko load callbacks into events on the owner's stream, each tagged with the tab
 * id: a start and every progress step become a TabInfoEvent, the end a PageLoadedEvent.
 */
package unnamed;

import org.mozilla.geckoview.GeckoSession;

/** Reports the start, progress and end of a tab's page loads to the manager's events. */
public final class SessionProgressDelegate implements GeckoSession.ProgressDelegate {
    public final GeckoSessionManager owner;
    public final String tabId;

    public SessionProgressDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }

    @Override
    public final void onPageStart(GeckoSession session, String url) {
        // A start marks the tab loading and resets progress to 0.
        owner.events.emit(new TabInfoEvent(tabId, true, 0));
    }

    @Override
    public final void onProgressChange(GeckoSession session, int progress) {
        owner.events.emit(new TabInfoEvent(tabId, true, progress));
    }

    @Override
    public final void onPageStop(GeckoSession session, boolean success) {
        // Sent whether or not the load succeeded; success is not passed on.
        owner.events.emit(new PageLoadedEvent(tabId));
    }
}
