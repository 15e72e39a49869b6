/*
 * Wraps a Throwable as a failed result. Two results are equal when their exceptions match by
 * Objects.equals, so two results holding null are equal.
 */
package unnamed;

/** A failed result: holds the Throwable in place of a value. */
public class ErrorResult implements java.io.Serializable {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ErrorResult && java.util.Objects.equals(this.exception, ((ErrorResult) other).exception);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.exception);
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
