package unnamed;

/** The Gecko media session of the tab became active. */
public final class MediaActivatedEvent extends CacheEntryAddedEvent {
    public MediaActivatedEvent(String tabId) {
        super(tabId);
    }
}
