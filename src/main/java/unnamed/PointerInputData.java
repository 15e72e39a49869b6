package unnamed;

/**
 * A pointer position kept between layout passes (SharedStateAdapter.buildLayout): left is the
 * time, right the position on screen, pinned whether it was down.
 */
public final class PointerInputData {
    public long left;
    public long right;
    public boolean pinned;

    public PointerInputData(long left, long right, boolean pinned) {
        this.left = left;
        this.right = right;
        this.pinned = pinned;
    }
}
