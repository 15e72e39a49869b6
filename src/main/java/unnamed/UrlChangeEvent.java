/*
 * Immutable session event pairing a tab id with its new top-level URL.
 */
package unnamed;

/** The tab's top-level URL changed. */
public final class UrlChangeEvent implements SessionEvent {
    public final String tabId;
    public final String url;

    public UrlChangeEvent(String tabId, String url) {
        this.tabId = tabId;
        this.url = url;
    }
}
