/*
 * Runnable that hands value to a PendingDispatcher. Kind 0 delivers only if nothing is pending,
 * while every other kind first decrements pendingCount and delivers only when that count reaches
 * zero.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final byte kind;
    public final PendingDispatcher dispatcher;
    public final Object value;

    public CallbackTask(PendingDispatcher dispatcher, Object value, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            if (this.dispatcher.pendingCount == 0) {
                this.dispatcher.deliver(this.value);
            }

            return;
        default:
            // Each run of a non-zero kind counts down once, so with pendingCount 3 only the third
            // such task delivers its value.
            if (--this.dispatcher.pendingCount == 0) {
                this.dispatcher.deliver(this.value);
            }

        }
    }
}
