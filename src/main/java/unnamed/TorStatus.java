package unnamed;

/** Phase of the Tor connection. */
public enum TorStatus {
    STOPPED,
    STARTING,
    READY,
    FAILED
}
