package unnamed;

/** Where starting or keeping Tor failed. */
public enum FailureStage {
    SERVICE_START,
    SOCKS_PROBE,
    /** Waiting for the Tor service's ON status. */
    BROADCAST_WAIT,
    /** Creating the Tor space's GeckoRuntime. */
    RUNTIME,
    /** Applying the SOCKS proxy prefs to that runtime. */
    PREFS
}
