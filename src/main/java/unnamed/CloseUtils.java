package unnamed;

import java.io.Closeable;

/** Closing helpers that hand on to kotlin-stdlib (kotlin.io). */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes closeable (null does nothing) after a block ended with cause (null when it did not
     * fail); an error while closing is added to cause as suppressed, or thrown when cause is null.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
