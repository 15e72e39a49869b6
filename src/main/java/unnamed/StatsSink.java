/*
 * Serves two owners, depending on which constructor built it. As a Consumer for a SenderState,
 * accept writes a batch of events as one sample: it converts the events to Bundles, marshals them
 * through a Parcel and emits the bytes with a computed time. As a Visitor for a CounterKey,
 * updateCounters adds the stored offsetUs and flags values to two per-key totals in a StatsMap.
 * The fourth argument of the first constructor is not kept.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class StatsSink implements Visitor, Consumer {
    public final Object owner;
    public final int flags;
    public final long offsetUs;

    public StatsSink(CounterKey outer, int type, long offsetUs, long ignored) {
        this.owner = outer;
        this.flags = type;
        this.offsetUs = offsetUs;
    }

    public StatsSink(SenderState outer, long offsetUs, int type) {
        this.owner = outer;
        this.offsetUs = offsetUs;
        this.flags = type;
    }

    @Override
    public final void accept(Object s) {
        SenderState outer = (SenderState)this.owner;
        BatchEvent batchEvent = (BatchEvent)s;
        ParsableByteArray scratch = outer.scratch;
        TrackFormat p = outer.progress;
        p.getClass();
        ImmutableListBase eventList = batchEvent.events;
        long durationUs = batchEvent.durationUs;

        // 1. Convert event list to Bundle list via the mapper
        BundleMapper mapper = new BundleMapper(((byte)0x17));
        ArrayList bundledEvents = new ArrayList(eventList.size());
        int size = eventList.size();
        for(int i = 0; i < size; i++) {
            Object event = eventList.get(i);
            // Each event is mapped in list order, so the Bundle list keeps the batch order.
            bundledEvents.add((Bundle)mapper.apply(event));
        }

        // 2. Create Bundle wrapper
        Bundle wrapper = new Bundle();
        wrapper.putParcelableArrayList("", bundledEvents);
        wrapper.putLong("", durationUs);

        // 3. Marshal to byte[]
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(wrapper);
        byte[] payload = parcel.marshall();
        // The bytes are taken before the parcel is recycled, because the parcel must not be used
        // after recycle.
        parcel.recycle();

        // 4. Store in scratch buffer and emit sample
        scratch.reset(payload, payload.length);
        outer.output.sampleData(scratch, payload.length, 0);
        long timeUs = batchEvent.startTimeUs;
        p = outer.progress;
        long sampleTimeUs = this.offsetUs;
        // A start time of Long.MIN_VALUE + 1 leaves the sample time at offsetUs, and the check
        // requires baseTimeUs still to be Long.MAX_VALUE.
        if(timeUs == -9223372036854775807L) {
            Preconditions.checkState(p.baseTimeUs == 0x7FFFFFFFFFFFFFFFL);
        }
        else {
            long pts = p.baseTimeUs;
            // With baseTimeUs at Long.MAX_VALUE the offset is added (offset 1000, start 500 gives
            // 1500); otherwise the base replaces the offset (base 2000 gives 2500).
            if(pts == 0x7FFFFFFFFFFFFFFFL) {
                sampleTimeUs += timeUs;
            }
            else {
                sampleTimeUs = timeUs + pts;
            }
        }
        int sampleSize = payload.length;
        // The sample flags always have bit 1 set, and the size matches the bytes written just
        // above.
        outer.output.sampleMetadata(sampleTimeUs, this.flags | 1, sampleSize, 0, null);
    }

    @Override
    public final void updateCounters(Object v) {
        CounterKey outer = (CounterKey)this.owner;
        StatsMap statsCollector = (StatsMap)((CounterValue)v);
        long flags = this.flags;
        HashMap durationStats = statsCollector.durationStats;
        HashMap totalVisits = statsCollector.totalVisits;
        LocalFileMediaItem item = outer.item;
        // With no item there is nothing to key on, and neither map changes.
        if(item != null) {
            String observableId = statsCollector.keyResolver.resolveKey(outer.source, item);
            Long existingDuration = (Long)totalVisits.get(observableId);
            Long existingVisits = (Long)durationStats.get(observableId);
            // A missing key counts as 0, so the first visit stores offsetUs in totalVisits and
            // flags in durationStats, and each later visit adds to them.
            totalVisits.put(observableId, (long)(existingDuration == null ? 0 : existingDuration)
                    + this.offsetUs);
            durationStats.put(observableId, (long)(existingVisits == null ? 0 : existingVisits) + flags);
        }
    }
}
