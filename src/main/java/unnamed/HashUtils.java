package unnamed;

/** Pieces of data-class hashCode and toString. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + hash of value) * multiplier; null hashes to 0. */
    public static int combine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void appendFields(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }
}
