package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.function.Function;

/**
 * Keeps an HLS content steering manifest up to date: loads it from manifestUri, again after each
 * refresh interval or error (see SharedStateAdapter's load callbacks, which get this as state).
 */
public final class SteeringState {
    /** Told about each loaded manifest and each failed load. */
    public interface Listener {
        void onManifestLoaded(SteeringManifest manifest);

        /** finished says that no further load follows. */
        void onError(IOException error, boolean finished);
    }

    public boolean enabled = true;
    public Uri manifestUri;
    public SteeringManifest manifest;
    public final LoadEventDispatcher eventDispatcher;
    public final Dispatcher dispatcher;
    public final LoadManager loadManager = new LoadManager();
    /** Runs the delayed reloads (SteeringRetry). */
    public final Handler retryHandler;
    public final Listener listener;
    /** Makes the loader that fetches and parses the manifest at a URI. */
    public final Function<Uri, Loader> loaderFactory;

    public SteeringState(Uri manifestUri, Handler handler, LoadEventDispatcher eventDispatcher, Dispatcher dispatcher, Listener listener, Function<Uri, Loader> loaderFactory) {
        this.manifestUri = manifestUri;
        this.retryHandler = handler;
        this.eventDispatcher = eventDispatcher;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loaderFactory = loaderFactory;
    }

    public static LoadEventInfo createLoadEvent(UriDataLoader loader, long elapsedRealtimeMs, long loadDurationMs) {
        CountingDataSource source = loader.dataSource;
        return new LoadEventInfo(loader.loadKey, source.responseHeaders, elapsedRealtimeMs, loadDurationMs, source.bytesRead);
    }

    /** Loads the manifest again from manifestUri, unless steering is disabled. */
    public final void reload() {
        if (this.enabled) {
            this.loadManager.start(this.loaderFactory.apply(this.manifestUri));
        }
    }
}
