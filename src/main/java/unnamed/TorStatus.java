package unnamed;

/** Phase of the Tor connection. */
public enum TorStatus {
    STOPPED,
    STARTING,
    READY,
    FAILED,
    /** Tor is being shut down (StoreAction kind 3). */
    STOPPING
}
