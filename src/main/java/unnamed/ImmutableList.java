/*
 * Serves an immutable list from the first length slots of an array, which may be longer.
 */
package unnamed;

/** An immutable list over the first length entries of an array. */
public final class ImmutableList extends ImmutableListBase {
    public static final ImmutableList EMPTY = new ImmutableList(0, FrozenCollection.EMPTY_ARRAY);
    public final transient int length;
    public final transient Object[] elements;

    public ImmutableList(int length, Object[] elements) {
        this.length = length;
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        // Bounds come from length, not the array size, so extra slots stay hidden.
        Preconditions.checkIndex(index, this.length);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyIntoArray(int index, Object[] array) {
        // One block copy; index 2 with length 3 fills slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, array, index, this.length);
        return index + this.length;
    }
}
