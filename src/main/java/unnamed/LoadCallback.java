/*
 * Callbacks for a Loader's load: canceled, completed, progress, and error. The error callback gets
 * an error count and returns a LoadErrorAction. Each callback receives the elapsed-realtime and
 * load-duration timings.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
   void onLoadCanceled(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

   void onLoadCompleted(Loader loadable, long elapsedRealtimeMs, long loadDurationMs);

   LoadErrorAction onLoadError(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

   void onLoadProgress(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);
}
