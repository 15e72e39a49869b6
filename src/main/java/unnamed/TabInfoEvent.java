/*
 * Immutable session event carrying a tab id, whether its page is loading, and the load progress
 * value.
 */
package unnamed;

/** The tab's page load started or progressed. */
public final class TabInfoEvent implements SessionEvent {
    public final String tabId;
    public final boolean loading;
    public final int progress;

    public TabInfoEvent(String tabId, boolean loading, int progress) {
        this.tabId = tabId;
        this.loading = loading;
        this.progress = progress;
    }
}
