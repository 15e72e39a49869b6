package unnamed;

/** The engine did not answer the Tor proxy prefs batch within the wait. */
public final class PrefsUnanswered implements ApplyOutcome {
    public final long elapsedMs;

    public PrefsUnanswered(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final long getElapsedMs() {
        return elapsedMs;
    }

    @Override
    public final String toString() {
        return "NoAnswer(elapsedMs=" + elapsedMs + ")";
    }
}
