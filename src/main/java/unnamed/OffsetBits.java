package unnamed;

/** Reads an offset packed like a size: x bits high, y bits low. */
public final class OffsetBits {
    private OffsetBits() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }
}
