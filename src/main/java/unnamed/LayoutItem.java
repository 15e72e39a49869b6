/*
 * Immutable record of one laid-out item that pairs its current position and pinned flag with the
 * same values from the previous pass, alongside its size, z-index and alpha; the constructor
 * stores every argument unchanged.
 */
package unnamed;

/** A laid-out item with its place in this pass and in the previous one. */
public final class LayoutItem {
    /**
     * Key under which LayoutResult.items holds this item.
     */
    public final long id;
    public final long left;
    public final long top;
    public final boolean pinned;
    public final float bottom;
    /**
     * The previous pass's left, top and pinned values; nothing here checks whether they differ
     * from the current ones.
     */
    public final long previousLeft;
    public final long previousTop;
    public final boolean previousPinned;
    public final int width;
    public final int height;
    public final float zIndex;
    public final float alpha;

    public LayoutItem(long id, long left, long top, boolean pinned, float bottom, long previousLeft, long previousTop, boolean previousPinned, int width, int height, float zIndex, float alpha) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.pinned = pinned;
        this.bottom = bottom;
        this.previousLeft = previousLeft;
        this.previousTop = previousTop;
        this.previousPinned = previousPinned;
        this.width = width;
        this.height = height;
        this.zIndex = zIndex;
        this.alpha = alpha;
    }
}
