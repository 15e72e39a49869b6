package unnamed;

import android.util.Log;

/** Failure reporting. */
public final class FailureLog {
    private FailureLog() {
    }

    /** Logs a broken expectation with its stack and lets the caller go on. */
    public static void fail(String message) {
        Log.e("Log2", message, new IllegalStateException(message));
    }
}
