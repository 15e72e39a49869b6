package net.alvorix.browserapp.tor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import unnamed.DrawableIds;
import unnamed.StringResourceIds;

/**
 * Keeps the Tor space's process (and with it the Tor service) in the foreground while Tor tabs are
 * open, with an ongoing notification that opens the Tor space. TorActivity starts it; StoreAction
 * kind 3 (stop Tor) and a failed Tor space stop it.
 */
public final class TorKeeperService extends Service {
    public static final String CHANNEL_ID = "ogre_tor";
    public static final int NOTIFICATION_ID = 4203;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(StringResourceIds.tor_notification_channel), NotificationManager.IMPORTANCE_LOW));
            }
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, TorActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(DrawableIds.ic_stat_tor)
                    .setContentTitle(getString(StringResourceIds.tor_notification_title))
                    .setContentText(getString(StringResourceIds.tor_notification_text))
                    .setContentIntent(open)
                    .setOngoing(true)
                    .build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Throwable e) {
            // Without the foreground the process may die in the background; Tor tabs still work now.
            Log.w("TorKeeperService", "foreground refused", e);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
