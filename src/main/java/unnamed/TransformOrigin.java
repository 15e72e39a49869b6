/*
 * Wraps one long holding two float bit patterns, x in the high 32 bits and y in the low 32;
 * equality and hashing use only that long.
 */
package unnamed;

public final class TransformOrigin {
    public static final int $stable;
    public static final long center;
    public final long packedValue;

    static {
        $stable = 0;
        // Packs 0.5 for both coordinates.
        center = PackedFloats.pack(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackX(long packedValue) {
        // The shift moves the high half down and the int cast drops the rest, leaving the bits of
        // x.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float unpackY(long packedValue) {
        // The mask keeps the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    public final boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            if (this.packedValue == ((TransformOrigin) other).packedValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
