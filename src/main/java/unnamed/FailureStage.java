package unnamed;

/** Where starting or keeping Tor failed. */
public enum FailureStage {
    SERVICE_START,
    SOCKS_PROBE
}
