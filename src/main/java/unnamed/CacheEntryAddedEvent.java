package unnamed;

/** The tab's media session became active. */
public class CacheEntryAddedEvent implements SessionEvent {
    public final String tabId;

    public CacheEntryAddedEvent(String tabId) {
        this.tabId = tabId;
    }
}
