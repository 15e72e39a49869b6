package unnamed;

/** Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits. */
public final class PackedValues {
    private PackedValues() {
    }

    public static long textRange(int start, int end) {
        return RangePacker.pack(start, end);
    }
}
