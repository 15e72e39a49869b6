package unnamed;

/** The engine refused the Tor proxy prefs batch: reason says why. */
public final class PrefsRefused implements ApplyOutcome {
    public final long elapsedMs;
    public final String reason;

    public PrefsRefused(long elapsedMs, String reason) {
        this.elapsedMs = elapsedMs;
        this.reason = reason;
    }

    @Override
    public final long getElapsedMs() {
        return elapsedMs;
    }

    @Override
    public final String toString() {
        return "Refused(elapsedMs=" + elapsedMs + ", reason=" + reason + ")";
    }
}
