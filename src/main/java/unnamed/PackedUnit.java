package unnamed;

/** A value with a unit packed in a long: unit type in bits 32-39, the float value in the low 32 bits. */
public final class PackedUnit {
    private PackedUnit() {
    }

    /** The unit type bits: 0 unspecified, 1L << 32 sp, 2L << 32 em. */
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
