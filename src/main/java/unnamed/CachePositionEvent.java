package unnamed;

/** The tab's media supports new features (MediaSession.Feature bits, in position). */
public class CachePositionEvent implements SessionEvent {
    public final String tabId;
    public final long position;

    public CachePositionEvent(String tabId, long position) {
        this.tabId = tabId;
        this.position = position;
    }
}
