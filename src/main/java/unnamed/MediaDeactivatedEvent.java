package unnamed;

/** The Gecko media session of the tab went away. */
public final class MediaDeactivatedEvent extends CacheEntryRemovedEvent {
    public MediaDeactivatedEvent(String tabId) {
        super(tabId);
    }
}
