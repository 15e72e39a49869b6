package unnamed;

/** The engine failed the Tor proxy prefs batch: reason says why. */
public final class PrefsFailed implements ApplyOutcome {
    public final long elapsedMs;
    public final String reason;

    public PrefsFailed(long elapsedMs, String reason) {
        this.elapsedMs = elapsedMs;
        this.reason = reason;
    }

    @Override
    public final long getElapsedMs() {
        return elapsedMs;
    }

    @Override
    public final String toString() {
        return "Failed(elapsedMs=" + elapsedMs + ", reason=" + reason + ")";
    }
}
