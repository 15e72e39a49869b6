package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Foreground start for API 34 and above, where a service must name its foreground type. */
public final class ForegroundCompat {
    /** MediaPlaybackService's notification id. */
    private static final int MEDIA_NOTIFICATION_ID = 4202;

    private ForegroundCompat() {
    }

    public static void startMediaForeground(Service service, Notification notification) {
        service.startForeground(MEDIA_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
