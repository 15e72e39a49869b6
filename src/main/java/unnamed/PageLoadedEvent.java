package unnamed;

/** The tab's page load finished. */
public final class PageLoadedEvent implements SessionEvent {
    public final String tabId;

    public PageLoadedEvent(String tabId) {
        this.tabId = tabId;
    }
}
