package unnamed;

/** Helpers for results that may be an ErrorResult. */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }

    /** Appends the log site (class, method and line) to out; kind picks the format, 1 is the plain one. */
    public static void appendTo(int kind, Object site, StringBuilder out) {
        out.append(site);
    }
}
