package unnamed;

/** The Gecko media session of the tab supports new features (MediaSession.Feature bits). */
public final class MediaFeaturesEvent extends CachePositionEvent {
    public MediaFeaturesEvent(long features, String tabId) {
        super(tabId, features);
    }
}
