package unnamed;

/** Helpers for results that may be an ErrorResult. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }
}
