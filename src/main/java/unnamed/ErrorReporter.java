/*
 * fail never returns normally: it always throws IllegalStateException with message.
 */
package unnamed;

/** Throwing helpers. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
