package unnamed;

/** A snapshot of state, active on the thread that entered it. */
public class Snapshot {
    public Snapshot() {
    }
}
