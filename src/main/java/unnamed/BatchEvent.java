package unnamed;

/**
 * Cues with a start time and duration (times in microseconds). endTimeUs is
 * -9223372036854775807 (unset) when either is unset. cues and events are the same list.
 */
public final class BatchEvent {
    public final ImmutableListBase cues;
    public final ImmutableListBase events;
    public final long timeUs;
    public final long durationUs;
    public final long endTimeUs;

    public BatchEvent(ImmutableListBase cues, long timeUs, long durationUs) {
        this.cues = cues;
        this.events = cues;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
        this.endTimeUs = timeUs == -9223372036854775807L || durationUs == -9223372036854775807L ? -9223372036854775807L : timeUs + durationUs;
    }
}
