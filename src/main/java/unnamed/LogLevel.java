package unnamed;

/** State a logged line reports: a part of the app now running, or stopped. */
public enum LogLevel {
    RUNNING,
    STOPPED
}
