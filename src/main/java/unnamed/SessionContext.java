package unnamed;

/**
 * The Gecko context a tab's session runs in: private mode, the context id that keeps its data
 * apart, and for Tor tabs the proxy it must ride.
 */
public final class SessionContext {
    public final boolean privateMode;
    public final String contextId;
    public final TorProxy torProxy;

    public SessionContext(boolean privateMode, String contextId, TorProxy torProxy) {
        this.privateMode = privateMode;
        this.contextId = contextId;
        this.torProxy = torProxy;
    }
}
