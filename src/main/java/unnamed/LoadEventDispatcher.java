package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Sends the load events of one window (windowIndex) and period (periodId) to every LoadEventListener,
 * on handler's thread, or at once when handler is null.
 */
public final class LoadEventDispatcher {
    public final Handler handler;
    public final int windowIndex;
    public final Object periodId;
    public final CopyOnWriteArrayList<LoadEventListener> listeners = new CopyOnWriteArrayList<>();

    public LoadEventDispatcher(Handler handler, int windowIndex, Object periodId) {
        this.handler = handler;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    /** Hands each listener to event. */
    public final void post(Consumer event) {
        for (LoadEventListener listener : this.listeners) {
            if (this.handler == null) {
                event.accept(listener);
            } else {
                this.handler.post(() -> event.accept(listener));
            }
        }
    }

    /** Reports a failed load of data of dataType with unset media times. */
    public final void notifyEvent(LoadEventInfo event, int dataType, IOException error, boolean finished) {
        long unsetMs = TimeUtils.usToMs(-9223372036854775807L);
        AnimationState data = new AnimationState(dataType, -1, null, 0, null, unsetMs, unsetMs);
        post(listener -> ((LoadEventListener) listener).onLoadError(this.windowIndex, this.periodId, event, data, error, finished));
    }
}
