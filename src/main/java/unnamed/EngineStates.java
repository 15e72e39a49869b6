package unnamed;

/** The Tor engine's start states (GeckoThread.State names). */
public final class EngineStates {
    private EngineStates() {
    }

    /** States an engine never leaves for RUNNING in the same process: it exits or has exited. */
    public static boolean isTerminal(String state) {
        return "EXITING".equals(state) || "RESTARTING".equals(state) || "EXITED".equals(state) || "CORRUPT_APK".equals(state);
    }
}
