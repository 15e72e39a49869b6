/*
 * Runs a processor on an event while its timestamp field briefly holds the earlier of the event's
 * timestamp and the current one. Afterward the field is left at the event's timestamp.
 */
package unnamed;

public final class TimeRangeTracker {
    public Timestamp timestamp;
    public Processor processor;

    public final void track(TrackContext context, TrackEvent event) {
        Timestamp target = event.getTimestamp();
        Timestamp current = this.timestamp;
        // During processing, the processor sees the lower of the two timestamps.
        this.timestamp = target.compareTo(current) < 0 ? target : current;
        this.processor.process(context, event);
        this.timestamp = target;
    }
}
