package unnamed;

/** toString builders of data classes. */
public final class Formatter {
    private Formatter() {
    }

    /** A builder holding the parts appended in order. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String finish(StringBuilder sb, Object last, String end) {
        return sb.append(last).append(end).toString();
    }
}
