package unnamed;

/**
 * Snapshot of the Tor connection as the browser shows it: status, SOCKS host and port, whether
 * Tor tabs may run (active), a status message and the failure, if any.
 */
public final class TorState {
    public final TorStatus status;
    public final String socksHost;
    public final boolean active;
    public final int socksPort;
    public final String message;
    public final TorFailure failure;

    public TorState(TorStatus status, String socksHost, boolean active, int socksPort, String message, TorFailure failure) {
        this.status = status;
        this.socksHost = socksHost;
        this.active = active;
        this.socksPort = socksPort;
        this.message = message;
        this.failure = failure;
    }

    /** Kotlin's default constructor: bit 0 of defaults set gives the default status STOPPED. */
    public TorState(TorStatus status, int defaults) {
        this((defaults & 1) != 0 || status == null ? TorStatus.STOPPED : status, null, false, 0, null, null);
    }

    /** Data-class copy: a set bit in mask (bit 0 status ... bit 5 failure) keeps the field of t. */
    public static TorState copyOf(TorState t, TorStatus status, String socksHost, boolean active, int socksPort,
            String message, TorFailure failure, int mask) {
        return new TorState((mask & 1) != 0 ? t.status : status, (mask & 2) != 0 ? t.socksHost : socksHost,
                (mask & 4) != 0 ? t.active : active, (mask & 8) != 0 ? t.socksPort : socksPort,
                (mask & 16) != 0 ? t.message : message, (mask & 32) != 0 ? t.failure : failure);
    }

    public final boolean isActive() {
        return active;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorState)) {
            return false;
        }
        TorState o = (TorState) other;
        return status == o.status && java.util.Objects.equals(socksHost, o.socksHost) && active == o.active
                && socksPort == o.socksPort && java.util.Objects.equals(message, o.message)
                && java.util.Objects.equals(failure, o.failure);
    }

    @Override
    public final int hashCode() {
        int h = java.util.Objects.hashCode(status);
        h = h * 31 + java.util.Objects.hashCode(socksHost);
        h = h * 31 + Boolean.hashCode(active);
        h = h * 31 + socksPort;
        h = h * 31 + java.util.Objects.hashCode(message);
        return h * 31 + java.util.Objects.hashCode(failure);
    }

    @Override
    public final String toString() {
        return "TorState(status=" + status + ", socksHost=" + socksHost + ", active=" + active + ", socksPort="
                + socksPort + ", message=" + message + ", failure=" + failure + ")";
    }
}
