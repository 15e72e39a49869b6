/*
 * Computes a value for one AndroidComposeView, with kind choosing the branch each time getValue is
 * called. Kind 0 checks the view's last motion event and, for a hover event, records the time and
 * posts a callback, then returns Unit. Any other kind returns the result of AndroidComposeView.f
 * for the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;

public final class MotionEventRunnable extends AbstractLazyObservable implements ValueSupplier {
    public final byte kind;
    public final AndroidComposeView view;

    public MotionEventRunnable(AndroidComposeView androidComposeView, byte kind) {
        super(0);
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override
    public final Object getValue() {
        byte kind = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch(kind) {
            case 0: {
                MotionEvent lastEvent = androidComposeView.u0;
                if(lastEvent != null) {
                    int actionMasked = lastEvent.getActionMasked();
                    // hover move or hover enter
                    if(actionMasked == 7 || actionMasked == 9) {
                        // The current uptime is written to v0 before y0 is posted to the view's
                        // message queue; when there is no last event, or it is another action,
                        // neither happens.
                        androidComposeView.v0 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.y0);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                return AndroidComposeView.f(androidComposeView);
            }
        }
    }
}
