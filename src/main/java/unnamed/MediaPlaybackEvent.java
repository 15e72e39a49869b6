package unnamed;

/** The Gecko media session of the tab started or stopped playing. */
public final class MediaPlaybackEvent extends CacheFlagEvent {
    public MediaPlaybackEvent(String tabId, boolean playing) {
        super(tabId, playing);
    }
}
