/*
 * Defers one notification call for a Gecko runtime to a Runnable. Mode 0 passes the runtime and
 * notification to one static GeckoRuntime method, and every other mode passes them to another; the
 * pair is captured at construction and never changes.
 */
package unnamed;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.WebNotification;

public final class NotificationRunnable implements Runnable {
    public final byte mode;
    public final GeckoRuntime runtime;
    public final WebNotification notification;

    public NotificationRunnable(GeckoRuntime geckoRuntime, WebNotification webNotification, byte mode) {
        this.mode = mode;
        this.runtime = geckoRuntime;
        this.notification = webNotification;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        WebNotification webNotification = this.notification;
        GeckoRuntime geckoRuntime = this.runtime;
        switch (mode) {
            case 0:
                GeckoRuntime.e(geckoRuntime, webNotification);
                break;
            default:
                GeckoRuntime.f(geckoRuntime, webNotification);
                break;
        }
    }
}
