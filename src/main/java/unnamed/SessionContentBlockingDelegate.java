package unnamed;

import org.mozilla.geckoview.ContentBlocking;

/**
 * A tab's content-blocking delegate. Blocking follows the tab's tracking-protection setting in
 * its session settings; the blocked items need no handling here.
 */
public final class SessionContentBlockingDelegate implements ContentBlocking.Delegate {
    public final GeckoSessionManager owner;
    public final String tabId;

    public SessionContentBlockingDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }
}
