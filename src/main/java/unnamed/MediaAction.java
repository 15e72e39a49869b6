package unnamed;

/**
 * A media control a page's media can offer, each with its Gecko MediaSession.Feature bit. The
 * service's button switch keys on the order (NEXT_TRACK 6, PREVIOUS_TRACK 7).
 */
public enum MediaAction {
    PLAY(1L),
    PAUSE(2L),
    STOP(4L),
    SEEK_TO(8L),
    SEEK_FORWARD(16L),
    SEEK_BACKWARD(32L),
    NEXT_TRACK(128L),
    PREVIOUS_TRACK(256L);

    public final long bit;

    MediaAction(long bit) {
        this.bit = bit;
    }
}
