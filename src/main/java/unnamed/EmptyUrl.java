/*
 * Single shared blank-input value; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** Blank input. */
public final class EmptyUrl extends SanitizedUrl {
    public static final EmptyUrl INSTANCE = new EmptyUrl();

    private EmptyUrl() {
    }

    @Override
    public final String toString() {
        return "EmptyUrl";
    }
}
