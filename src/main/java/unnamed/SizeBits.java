/*
 * Splits a long made by SizeMath.pack back into its width and height floats.
 */
package unnamed;

/** Reads a size packed by SizeMath. */
public final class SizeBits {
    private SizeBits() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }
}
