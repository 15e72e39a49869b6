/*
 * Reports one load outcome to a list of emoji init callbacks when run, choosing success or failure
 * per callback from the stored state.
 */
package unnamed;

import java.util.List;

/** Tells callbacks the load result: state 1 is success, anything else failure with error. */
public final class CallbackDispatch implements Runnable {
    public final List callbacks;
    public final int state;
    public final Throwable error;

    public CallbackDispatch(List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public final void run() {
        // Callbacks are told in list order; an empty list does nothing, and a callback that throws
        // stops the rest.
        for (Object callback : this.callbacks) {
            // Only exactly 1 means success; for example, state 0 or 2 both call onFailed with the
            // stored error.
            if (this.state == 1) {
                ((EmojiInitCallback) callback).onInitialized();
            } else {
                ((EmojiInitCallback) callback).onFailed(this.error);
            }
        }
    }
}
