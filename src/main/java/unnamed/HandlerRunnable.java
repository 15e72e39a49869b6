/*
 * Runs on a handler's thread and, for kind 1, calls the holder's update, which runs its onUpdate
 * if set.
 */
package unnamed;

/** Posted to a HandlerHolder's handler; kind 1 runs the holder's update. */
public final class HandlerRunnable implements Runnable {
    public final HandlerHolder holder;
    public final byte kind;

    public HandlerRunnable(HandlerHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.holder.update();
                return;
            // Every other kind does nothing.
            default:
                return;
        }
    }
}
