package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the load events of one window (first) and period (second) to every Receiver, on handler's
 * thread, or at once when handler is null.
 */
public final class Position {
    public final Handler handler;
    public final int first;
    public final Object second;
    public final CopyOnWriteArrayList<Receiver> receivers = new CopyOnWriteArrayList<>();

    public Position(Handler handler, int first, Object second) {
        this.handler = handler;
        this.first = first;
        this.second = second;
    }

    /** Hands each receiver to event. */
    public final void post(Sink event) {
        for (Receiver receiver : this.receivers) {
            if (this.handler == null) {
                event.accept(receiver);
            } else {
                this.handler.post(() -> event.accept(receiver));
            }
        }
    }

    /** Reports a failed load of data of dataType with unset media times. */
    public final void notifyEvent(Handler2 event, int dataType, IOException error, boolean finished) {
        long unsetMs = TimeUtils.usToMs(-9223372036854775807L);
        AnimationState data = new AnimationState(dataType, -1, null, 0, null, unsetMs, unsetMs);
        post(receiver -> ((Receiver) receiver).onLoadError(this.first, this.second, event, data, error, finished));
    }
}
