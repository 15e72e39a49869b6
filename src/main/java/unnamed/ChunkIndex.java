/*
 * Describes a run of chunks as parallel arrays indexed by chunk number: byte size, byte offset,
 * duration and start time in microseconds, with toString printing every array.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timeUs;

    /**
     * Stores the arrays as given; length comes from sizes, and when it is positive the entries at
     * length minus one in durationsUs and timeUs are read, so those arrays need at least length
     * entries.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
        super();
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timeUs = timeUs;
        int count = sizes.length;
        this.length = count;
        if (this.length > 0) {
            final int last = count - 1;
            long lastDurationUs = durationsUs[last];
            long lastTimeUs = timeUs[last];
        }
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timeUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
