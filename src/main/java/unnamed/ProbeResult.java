/*
 * Immutable value pairing a port with a success flag, with equality, hashing and text form
 * covering both fields.
 */
package unnamed;

public final class ProbeResult implements ProbeOutcome {
    public final boolean ok;
    public final int port;

    public ProbeResult(int port, boolean ok) {
        this.ok = ok;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeResult)) {
            return false;
        }
        ProbeResult other = (ProbeResult) obj;
        if (this.ok != other.ok) {
            return false;
        }
        return this.port == other.port;
    }

    @Override
    public final int hashCode() {
        // For example, port 80 with ok true gives Boolean.hashCode(true), which is 1231, times 31
        // plus 80, which is 38241.
        return Integer.hashCode(this.port) + (Boolean.hashCode(this.ok) * 31);
    }

    @Override
    public final String toString() {
        return "ProbeResult(ok=" + this.ok + ", port=" + this.port + ")";
    }
}
