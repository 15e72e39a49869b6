/*
 * Forwards one load event to a listener passed to accept: the dispatcher supplies the window index
 * and period id, the event and data fields pass through unchanged, and kind picks the callback.
 */
package unnamed;

import java.util.function.Consumer;

/** Hands a load event to a LoadEventListener: kind 0 a completed load, 1 a canceled one. */
public final class ForwardingTask implements Consumer {
    public final LoadEventDispatcher target;
    public final LoadEventInfo event;
    public final AnimationState data;
    public final byte kind;

    public ForwardingTask(LoadEventDispatcher target, LoadEventInfo event, AnimationState data, byte kind) {
        this.target = target;
        this.event = event;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        LoadEventListener receiver = (LoadEventListener) o;
        // Any kind other than 0 goes to onLoadCanceled, not only 1.
        if (this.kind == 0) {
            receiver.onLoadCompleted(this.target.windowIndex, this.target.periodId, this.event, this.data);
        } else {
            receiver.onLoadCanceled(this.target.windowIndex, this.target.periodId, this.event, this.data);
        }
    }
}
