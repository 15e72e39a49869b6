package unnamed;

/** The Gecko media session of the tab has a new position, duration and playback rate. */
public final class MediaPositionEvent extends CacheCoordinatesEvent {
    public MediaPositionEvent(String tabId, double position, double duration, double playbackRate) {
        super(tabId, position, duration, playbackRate);
    }
}
