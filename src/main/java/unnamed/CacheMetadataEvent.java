package unnamed;

/** The tab's media metadata: label (title), description (artist), detail (album). */
public class CacheMetadataEvent implements SessionEvent {
    public final String tabId;
    public final String label;
    public final String description;
    public final String detail;

    public CacheMetadataEvent(String tabId, String label, String description, String detail) {
        this.tabId = tabId;
        this.label = label;
        this.description = description;
        this.detail = detail;
    }
}
