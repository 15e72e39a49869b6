package unnamed;

import android.os.Handler;

/** Runs posted tasks on the handler's thread, or at once when there is no handler. */
public final class Dispatcher {
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }

    public final void post(Runnable task) {
        if (this.handler == null) {
            task.run();
        } else {
            this.handler.post(task);
        }
    }
}
