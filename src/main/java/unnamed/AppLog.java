package unnamed;

import android.util.Log;

/** The app's log: lines go to logcat, and the latest one is kept in listener for display. */
public final class AppLog {
    private static final String TAG = "OgreBrowser";
    public static final ObservableValue listener = new ObservableValue(null);

    private AppLog() {
    }

    public static void log(LogLevel level, String message) {
        Log.i(TAG, level + ": " + message);
        listener.update(null, level + ": " + message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
        listener.update(null, "ERROR: " + message);
    }
}
