package unnamed;

import android.os.Handler;

/**
 * Delivers a renderer's events to its listener on handler's thread; handler is null when there is
 * no listener.
 */
public final class EventDispatcher {
    /** Told about errors (ErrorNotifier gives the kind). */
    public interface ErrorListener {
        void onError(Exception error, int kind);
    }

    public final Handler handler;
    public final ErrorListener errorListener;

    public EventDispatcher(Handler handler, ErrorListener errorListener) {
        this.handler = handler;
        this.errorListener = errorListener;
    }
}
