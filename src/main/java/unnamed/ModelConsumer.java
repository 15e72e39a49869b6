package unnamed;

/**
 * Three-argument functions over the view model. Kind 1 is GeckoSessionManager's navigation
 * controller: given (tab id, tab kind, url) it answers whether the tab may load the url. An onion
 * address asked for by a non-Tor tab goes to pendingUrl (the Tor space) instead.
 */
public final class ModelConsumer implements TriFunction {
    public final BrowserSessionModel model;
    public final byte kind;

    public ModelConsumer(BrowserSessionModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object tabId, Object mode, Object url) {
        // Kind 1 is the only one the code makes.
        String target = (String) url;
        if (mode != NavigationType.TOR && target != null && UrlUtils.isOnion(target)) {
            model.pendingUrl.update(null, target);
            return RouteDecision.ROUTE_TO_TOR;
        }
        return RouteDecision.ALLOW;
    }
}
