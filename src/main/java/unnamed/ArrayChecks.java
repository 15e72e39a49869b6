package unnamed;

/** Checks on arrays. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Throws NullPointerException when one of the first length entries is null. */
    public static Object[] checkNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
