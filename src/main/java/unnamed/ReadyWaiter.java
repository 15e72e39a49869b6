package unnamed;

/**
 * Waits for something to be ready, chosen by kind. Kind 14 waits for the Tor engine
 * (GeckoThread RUNNING) before its prefs batch (target, a PrefsRequest) is sent.
 */
public final class ReadyWaiter {
    public final byte kind;
    public final Object target;

    public ReadyWaiter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Polls until ready or timeoutMs pass, and gives a ReadyWait. A terminal engine state ends the
     * wait at once: that engine can never run in this process.
     */
    public final Object await(long timeoutMs) {
        PrefsRequest request = (PrefsRequest) target;
        long start = System.currentTimeMillis();
        while (true) {
            String state = TorRuntime.getCurrentState();
            long waited = System.currentTimeMillis() - start;
            if (state.equals("RUNNING")) {
                return new ReadyWait(true, waited, state);
            }
            if (EngineStates.isTerminal(state) || waited >= timeoutMs) {
                return new ReadyWait(false, waited, state);
            }
            try {
                Thread.sleep(Math.max(1L, Math.min(request.pollMs, timeoutMs - waited)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ReadyWait(false, System.currentTimeMillis() - start, TorRuntime.getCurrentState());
            }
        }
    }
}
