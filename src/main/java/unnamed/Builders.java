package unnamed;

/** String building helpers. */
public final class Builders {
    private Builders() {
    }

    /** Appends every part to builder in order and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
