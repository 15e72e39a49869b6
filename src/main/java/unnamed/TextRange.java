/*
 * Wraps a packed pair of text offsets and offers static helpers that read the pair directly from
 * the long. Min, max, length and reversed work for either order of the two offsets.
 */
package unnamed;

// The high 32 bits hold the first index, the low 32 bits the second.
public final class TextRange {
    public static final int ZERO = 0;
    public static final long EMPTY = RangePacker.pack(0, 0);
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long range, long other) {
        // Compares raw packed values, so (2, 5) and (5, 2) are not equal.
        return range == other;
    }

    public static final boolean isCollapsed(long range) {
        // Collapsed means both offsets are equal; for example, a caret at 4 is packed as (4, 4).
        return ((int) (range >> 32)) == ((int) (range & 4294967295L));
    }

    public static final int getLength(long range) {
        // Order-independent: a range packed as (5, 2) gives max 5, min 2, length 3, and isReversed
        // true.
        return getMax(range) - getMin(range);
    }

    public static final int getMax(long range) {
        int first = (int) (range >> 32);
        int second = (int) (range & 4294967295L);
        return first > second ? first : second;
    }

    public static final int getMin(long range) {
        int first = (int) (range >> 32);
        int second = (int) (range & 4294967295L);
        return first > second ? second : first;
    }

    public static final boolean isReversed(long range) {
        return ((int) (range >> 32)) > ((int) (range & 4294967295L));
    }

    public static String toDisplayString(long range) {
        // Prints the offsets in stored order, not sorted.
        return StringJoin.endWithInt(new StringBuilder("TextRange(").append((int) (range >> 32)).append(", "), (int) (4294967295L & range), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextRange) {
            return this.packed == ((TextRange) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }
}
