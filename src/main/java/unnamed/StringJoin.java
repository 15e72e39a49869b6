package unnamed;

/** Finishes strings being built. */
public final class StringJoin {
    private StringJoin() {
    }

    /** Appends value and then end, and returns the whole text. */
    public static String endWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends value and then end, and returns the whole text. */
    public static String endWithFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
