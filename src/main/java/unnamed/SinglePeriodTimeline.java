/*
 * Describes a single window and a single placeholder period for one media item. Both getters
 * ignore the index and fill the holder passed in. Unknown times are marked with the same sentinel,
 * and start offsets are zero.
 */
package unnamed;

public final class SinglePeriodTimeline extends BaseTimeline {
    public final MediaItem mediaItem;

    public SinglePeriodTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final MediaTimeline getWindow(int i, MediaTimeline mediaTimeline, long positionOffsetUs) {
        mediaTimeline.populate(this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
        mediaTimeline.isPopulated = true;
        return mediaTimeline;
    }

    @Override
    public final PeriodHolder getPeriod(int i, PeriodHolder periodHolder, boolean setIds) {
        Object id;
        Integer uid;
        // setIds gives the period uid 0 and the shared DummyIdHolder.ID; otherwise both stay null.
        if (setIds) {
            uid = 0;
            id = DummyIdHolder.ID;
        } else {
            id = null;
            uid = null;
        }
        periodHolder.getClass();
        periodHolder.uid = uid;
        periodHolder.id = id;
        periodHolder.windowIndex = 0;
        periodHolder.durationUs = -9223372036854775807L;
        periodHolder.positionInWindowUs = 0L;
        periodHolder.isPlaceholder = true;

        return periodHolder;
    }
}
