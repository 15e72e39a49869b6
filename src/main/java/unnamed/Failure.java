package unnamed;

/** A failed result (ErrorResult) under the name the favorites import uses. */
public final class Failure extends ErrorResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
