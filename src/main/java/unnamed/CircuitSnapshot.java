/*
 * Pairs the circuit list with the stream list as one value. Two snapshots are equal when both
 * lists are equal element by element and in order.
 */
package unnamed;

import java.util.List;

/** What the Tor control port reports at one time: the circuits (with their relays) and the streams. */
public final class CircuitSnapshot {
    public final List circuits;
    public final List streams;

    public CircuitSnapshot(List circuits, List streams) {
        this.circuits = circuits;
        this.streams = streams;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals lets null lists match only null lists instead of throwing.
        return other instanceof CircuitSnapshot && java.util.Objects.equals(circuits, ((CircuitSnapshot) other).circuits)
                && java.util.Objects.equals(streams, ((CircuitSnapshot) other).streams);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the circuits' hash plus the streams' hash; a null list
        // counts as 0, so two null lists give 0.
        return java.util.Objects.hashCode(circuits) * 31 + java.util.Objects.hashCode(streams);
    }

    @Override
    public final String toString() {
        return "CircuitSnapshot(circuits=" + circuits + ", streams=" + streams + ")";
    }
}
