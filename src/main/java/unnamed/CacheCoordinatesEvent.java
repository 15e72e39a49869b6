package unnamed;

/**
 * The tab's media position: width (position) and height (duration), both in seconds, and scale
 * (playback rate).
 */
public class CacheCoordinatesEvent implements SessionEvent {
    public final String tabId;
    public final double width;
    public final double height;
    public final double scale;

    public CacheCoordinatesEvent(String tabId, double width, double height, double scale) {
        this.tabId = tabId;
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
