package unnamed;

/** Shutdown progress of a service. */
public enum ShutdownState {
    ShutDown
}
