/*
 * Holds one circuit as a value whose equality, hash and text cover all four fields. Comparisons go
 * through Objects, so null fields such as a missing purpose are handled without failing.
 */
package unnamed;

import java.util.List;

/** A Tor circuit from the control port's circuit-status: id, status, purpose (or null) and its relays. */
public final class Circuit {
    public final String id;
    public final String status;
    public final String purpose;
    public final List hops;

    public Circuit(String id, String status, String purpose, List hops) {
        this.id = id;
        this.status = status;
        this.purpose = purpose;
        this.hops = hops;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false; with no identity shortcut, the
        // field comparison decides.
        if (!(other instanceof Circuit)) {
            return false;
        }
        Circuit o = (Circuit) other;
        // hops compare through List.equals, so the same relays in a different order make two
        // circuits unequal.
        return java.util.Objects.equals(id, o.id) && java.util.Objects.equals(status, o.status)
                && java.util.Objects.equals(purpose, o.purpose) && java.util.Objects.equals(hops, o.hops);
    }

    @Override
    public final int hashCode() {
        // Objects.hash gives equal fields equal hashes, keeping equals and hashCode consistent for
        // sets and maps.
        return java.util.Objects.hash(id, status, purpose, hops);
    }

    @Override
    public final String toString() {
        // A null purpose prints as the text null.
        return "Circuit(id=" + id + ", status=" + status + ", purpose=" + purpose + ", hops=" + hops + ")";
    }
}
