package unnamed;

/** State of a download; stored by name, ordinals are switched on (0 running, 1 done, 2 failed). */
public enum DownloadState {
    ACTIVE,
    COMPLETED,
    FAILED
}
