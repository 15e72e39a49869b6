package unnamed;

import android.util.Log;

/** Reports operations a holder does not support. */
public final class BundleMapper {
    private BundleMapper() {
    }

    /** Logs that the operation is unsupported; the caller then returns without doing it. */
    public static void unsupported() {
        Log.w("BundleMapper", "unsupported operation", new UnsupportedOperationException());
    }
}
