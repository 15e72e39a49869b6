package unnamed;

/** The end of a wait for the Tor engine to start: whether it runs, how long it took, its state then. */
public final class ReadyWait {
    public final boolean ready;
    public final long waitedMs;
    public final String state;

    public ReadyWait(boolean ready, long waitedMs, String state) {
        this.ready = ready;
        this.waitedMs = waitedMs;
        this.state = state;
    }
}
