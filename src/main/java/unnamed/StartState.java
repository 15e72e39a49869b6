package unnamed;

/** Start progress of a service. */
public enum StartState {
    START
}
