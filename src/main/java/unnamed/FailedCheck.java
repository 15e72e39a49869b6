package unnamed;

/** A failed check: the message says what failed. */
public final class FailedCheck {
    public final String message;

    public FailedCheck(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Failed(" + this.message + ")";
    }
}
