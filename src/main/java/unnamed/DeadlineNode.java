/*
 * Orders buffers so that those without flag 4 come first, then by ascending timeUs, with
 * sequenceNumber breaking ties between equal times.
 */
package unnamed;

public final class DeadlineNode extends InputBuffer implements Comparable {

    public long sequenceNumber;

    @Override
    public final int compareTo(Object o) {
        DeadlineNode other = (DeadlineNode) o;
        if (this.hasFlag(4) != other.hasFlag(4)) {
            return this.hasFlag(4) ? 1 : -1;
        } else {
            long diff = this.timeUs - other.timeUs;
            // The sign of each long difference is returned instead of a cast, since casting to int
            // drops high bits: a gap of 2^32 would become 0.
            if (diff != 0L) {
                return diff > 0L ? 1 : -1;
            } else {
                diff = this.sequenceNumber - other.sequenceNumber;
                return (int)(diff == 0L ? 0L : (diff > 0L ? 1L : -1L));
            }
        }
    }

    public DeadlineNode(int replacementMode) {
        super(replacementMode);
    }
}
