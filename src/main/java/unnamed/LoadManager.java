package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Loaders one at a time on its own thread and reports each outcome to the listener (null
 * means nobody is told).
 */
public final class LoadManager {
    /** Leave the error to the caller: no retry by the manager. */
    public static final LoadErrorAction NO_ACTION = new LoadErrorAction(2, -9223372036854775807L);
    public volatile LoadCallback listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    public final void start(Loader loader) {
        long startMs = SystemClock.elapsedRealtime();
        this.executor.execute(() -> {
            IOException failure = null;
            try {
                loader.load();
            } catch (IOException error) {
                failure = error;
            }
            LoadCallback callback = this.listener;
            if (callback == null) {
                return;
            }
            long nowMs = SystemClock.elapsedRealtime();
            if (failure == null) {
                callback.onLoadCompleted(loader, nowMs, nowMs - startMs);
            } else {
                callback.onLoadError(loader, nowMs, nowMs - startMs, failure, 1);
            }
        });
    }
}
