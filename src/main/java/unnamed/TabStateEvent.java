package unnamed;

/** The tab's back/forward history changed; a null part did not change. */
public final class TabStateEvent implements SessionEvent {
    public final String tabId;
    public final Boolean canGoBack;
    public final Boolean canGoForward;

    public TabStateEvent(String tabId, Boolean canGoBack, Boolean canGoForward) {
        this.tabId = tabId;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
    }
}
