package unnamed;

import android.os.Handler;

/** Runs delayed work on handler; stop drops everything still waiting. */
public final class Timer {
    public final Handler handler;

    public Timer(Handler handler) {
        this.handler = handler;
    }

    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
