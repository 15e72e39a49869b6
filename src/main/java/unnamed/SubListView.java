/*
 * Shows a window of a parent list without copying it, turning each index into a parent index by
 * adding offset.
 */
package unnamed;

/** The part of a parent list from offset, length elements long. */
public final class SubListView extends ImmutableListBase {
    public final transient ImmutableListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is bounded by length, not by the parent's size.
        Preconditions.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ImmutableListBase subList(int from, int to) {
        Preconditions.checkRange(from, to, this.length);
        // Slices the parent directly rather than nesting views; for example, with offset 2,
        // subList(1, 3) asks the parent for 3 to 5.
        return this.parent.subList(from + this.offset, to + this.offset);
    }
}
