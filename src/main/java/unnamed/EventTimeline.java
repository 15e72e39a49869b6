package unnamed;

import java.util.List;

/** Timed events (cues) kept in start order, asked what is active at a time. */
public interface EventTimeline {
    ImmutableListBase getCues(long timeUs);

    boolean addEvent(BatchEvent event, long timeUs);

    long getNextSyncTime(long timeUs);

    void removeBefore(long timeUs);

    long onSeek(long timeUs);

    void clear();

    List getCuesAt(long timeUs);

    int getSeekStatus(long timeUs);

    long getFirstSampleTimeUs(int index);
}
