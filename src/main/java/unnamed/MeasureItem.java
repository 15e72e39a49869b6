/*
 * Immutable record of one measured item holding its id, left, top and right fields, bottom, pinned
 * flag, size, z-index and alpha.
 */
package unnamed;

/** One measured item of a layout pass; positions are packed into longs. */
public final class MeasureItem {
    public final long id;
    public final long left;
    public final long top;
    public final long right;
    public final float bottom;
    public final boolean pinned;
    public final int width;
    public final int height;
    public final float zIndex;
    public final float alpha;

    /**
     * Stores each argument as given; unlike LayoutItem it has a right field and no previous-pass
     * values.
     */
    public MeasureItem(long id, long left, long top, long right, float bottom, boolean pinned, int width, int height, float zIndex, float alpha) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.pinned = pinned;
        this.width = width;
        this.height = height;
        this.zIndex = zIndex;
        this.alpha = alpha;
    }
}
