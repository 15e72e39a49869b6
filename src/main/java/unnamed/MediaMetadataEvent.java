package unnamed;

/** The Gecko media session of the tab has new metadata. */
public final class MediaMetadataEvent extends CacheMetadataEvent {
    public MediaMetadataEvent(String tabId, String title, String artist, String album) {
        super(tabId, title, artist, album);
    }
}
