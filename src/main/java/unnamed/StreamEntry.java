/*
 * Immutable value for one stream row, compared field by field, so equal rows from two status reads
 * match.
 */
package unnamed;

/** A stream from the control port's stream-status: id, status, the circuit it uses, and its target. */
public final class StreamEntry {
    public final String id;
    public final String status;
    public final String circuitId;
    public final String target;

    public StreamEntry(String id, String status, String circuitId, String target) {
        this.id = id;
        this.status = status;
        this.circuitId = circuitId;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        // A null other fails instanceof, so the result is false without any identity check.
        if (!(other instanceof StreamEntry)) {
            return false;
        }
        StreamEntry o = (StreamEntry) other;
        // Objects.equals lets any field be null; two entries match only when all four fields
        // agree.
        return java.util.Objects.equals(id, o.id) && java.util.Objects.equals(status, o.status)
                && java.util.Objects.equals(circuitId, o.circuitId) && java.util.Objects.equals(target, o.target);
    }

    @Override
    public final int hashCode() {
        // Objects.hash also accepts null fields, which keeps it consistent with equals.
        return java.util.Objects.hash(id, status, circuitId, target);
    }

    @Override
    public final String toString() {
        return "StreamEntry(id=" + id + ", status=" + status + ", circuitId=" + circuitId + ", target=" + target + ")";
    }
}
