package unnamed;

/** Boxed result: value is the outcome, an ErrorResult when it failed. */
public final class ResultUtils {
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /** The Throwable of a failed result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }
}
