package unnamed;

/** Thrown when an event cannot be wrapped. */
public class WrapException extends Exception {
    public WrapException(String message) {
        super(message);
    }
}
