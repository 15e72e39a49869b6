package unnamed;

/** A snapshot of state, active on the thread that entered it. */
public class Snapshot {
    // A pointer position kept between layout passes (SharedStateAdapter.buildLayout): left is the
    // time, right the position on screen, pinned whether it was down.
    public long left;
    public long right;
    public boolean pinned;

    public Snapshot() {
    }

    public Snapshot(long left, long right, boolean pinned) {
        this.left = left;
        this.right = right;
        this.pinned = pinned;
    }
}
