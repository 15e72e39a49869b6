/*
 * Provides EMPTY, a shared zero-length float array set once in the static initializer.
 */
package unnamed;

public abstract class FloatBuffers {
    public static final float[] EMPTY;

    static {
        long[] groups;
        int capacity;
        groups = GroupSizing.EMPTY_GROUP;
        int normalized = GroupSizing.normalizeCapacity(0);
        if (normalized > 0) {
            capacity = GroupSizing.groupCapacity(normalized);
            capacity = Math.max(7, capacity);
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            int size = ((capacity + 15) & (-8)) >> 3;
            groups = new long[size];
            ArrayFill.fillEmpty(groups);
        }
        // index picks the long holding byte number capacity, and shift gives that byte's bit
        // offset; for example, capacity 7 gives long 0 and shift 56.
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long mask = 255L << shift;
        // Sets the byte at position capacity to 0xFF.
        groups[index] = (groups[index] & (~mask)) | mask;
        float[] values = new float[capacity];
        EMPTY = new float[0];
    }
}
