package unnamed;

/** The tab's page asks to open a URL in a new tab. */
public final class OpenUrlEvent implements SessionEvent {
    public final String tabId;
    public final String url;

    public OpenUrlEvent(String tabId, String url) {
        this.tabId = tabId;
        this.url = url;
    }
}
