package unnamed;

/** The tab's media session went away. */
public class CacheEntryRemovedEvent implements SessionEvent {
    public final String tabId;

    public CacheEntryRemovedEvent(String tabId) {
        this.tabId = tabId;
    }
}
