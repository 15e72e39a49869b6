package unnamed;

/** Writes a log site into a message. */
public final class LogSiteFormatter {
    private LogSiteFormatter() {
    }

    /** Appends the log site (class, method and line) to out; kind picks the format, 1 is the plain one. */
    public static void appendTo(int kind, Object site, StringBuilder out) {
        out.append(site);
    }
}
