package unnamed;

import android.os.Handler;

/** A handler and the work run on its thread when an update is due. */
public final class HandlerHolder {
    public final Handler handler;
    public final Runnable onUpdate;

    public HandlerHolder(Handler handler, Runnable onUpdate) {
        this.handler = handler;
        this.onUpdate = onUpdate;
    }

    /** Runs onUpdate; call on the handler's thread. */
    public final void update() {
        if (this.onUpdate != null) {
            this.onUpdate.run();
        }
    }
}
