package unnamed;

import java.util.List;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.NavigationDelegate.LoadRequest;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission;

/**
 * Reports a tab's location and history changes to the manager's events, asks the navigation
 * controller before each top-level load, and turns requests for a new window into a new tab.
 */
public final class SessionNavigationDelegate implements GeckoSession.NavigationDelegate {
    public final GeckoSessionManager owner;
    public final String tabId;
    public final NavigationType mode;

    public SessionNavigationDelegate(GeckoSessionManager owner, String tabId, NavigationType mode) {
        this.owner = owner;
        this.tabId = tabId;
        this.mode = mode;
    }

    @Override
    public final void onLocationChange(GeckoSession session, String url, List<ContentPermission> perms,
            Boolean hasUserGesture) {
        owner.events.emit(new UrlChangeEvent(tabId, url == null ? "" : url));
    }

    @Override
    public final void onCanGoBack(GeckoSession session, boolean canGoBack) {
        owner.events.emit(new TabStateEvent(tabId, canGoBack, null));
    }

    @Override
    public final void onCanGoForward(GeckoSession session, boolean canGoForward) {
        owner.events.emit(new TabStateEvent(tabId, null, canGoForward));
    }

    /** A load the controller routes elsewhere (an onion address outside Tor) is denied here. */
    @Override
    public final GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
        TriFunction controller = owner.sessionNavigationController;
        Object decision = controller == null ? RouteDecision.ALLOW : controller.apply(tabId, mode, request.uri);
        if (decision == RouteDecision.ROUTE_TO_TOR) {
            return GeckoResult.fromValue(AllowOrDeny.DENY);
        }
        return GeckoResult.fromValue(AllowOrDeny.ALLOW);
    }

    /** No second session is made for the page; the URL opens in a new tab of the same kind. */
    @Override
    public final GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
        owner.events.emit(new OpenUrlEvent(tabId, uri));
        return null;
    }
}
