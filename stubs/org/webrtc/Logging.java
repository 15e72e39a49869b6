// Stand-in for WebRTC's org.webrtc.Logging (only the calls the app's bundled code makes).
package org.webrtc;

import android.util.Log;

public class Logging {
    /** Logs message under tag; severity 0 verbose, 1 info, 2 warning, 3 error, 4 none. */
    public static void b(int severity, String tag, String message) {
        switch (severity) {
            case 0:
                Log.v(tag, message);
                return;
            case 1:
                Log.i(tag, message);
                return;
            case 2:
                Log.w(tag, message);
                return;
            case 3:
                Log.e(tag, message);
                return;
            default:
                return;
        }
    }
}
