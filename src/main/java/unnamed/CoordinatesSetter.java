package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An update of a tab's media entry (TabCache.update): where the media is (position and duration,
 * in seconds) and how fast it plays.
 */
public final class CoordinatesSetter implements Function1<Object, Object> {
    /** The cache whose entry this updates. */
    public final TabCache cache;
    public final double position;
    public final double duration;
    public final double playbackRate;

    public CoordinatesSetter(TabCache cache, double position, double duration, double playbackRate) {
        this.cache = cache;
        this.position = position;
        this.duration = duration;
        this.playbackRate = playbackRate;
    }

    @Override
    public final Object invoke(Object arg) {
        TabEntry entry = ((TabEntry) arg).copy();
        entry.position = position;
        entry.duration = duration;
        entry.playbackRate = playbackRate;
        return entry;
    }
}
