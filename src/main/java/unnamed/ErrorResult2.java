package unnamed;

/** A failed check: the message says what failed. */
public final class ErrorResult2 {
    public final String message;

    public ErrorResult2(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Failed(" + this.message + ")";
    }
}
