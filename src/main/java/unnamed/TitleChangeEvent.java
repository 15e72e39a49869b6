/*
 * Immutable session event pairing a tab id with its new page title.
 */
package unnamed;

/** The tab's page title changed. */
public final class TitleChangeEvent implements SessionEvent {
    public final String tabId;
    public final String title;

    public TitleChangeEvent(String tabId, String title) {
        this.tabId = tabId;
        this.title = title;
    }
}
