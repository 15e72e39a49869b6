/*
 * Immutable bundle of one load's facts: its key, response headers, the elapsed-realtime stamp, how
 * long it ran and how many bytes it read.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Facts about one load, sent with its load events. */
public final class LoadEventInfo {
    /** Gives each UriDataLoader its loadKey. */
    public static final AtomicLong idCounter = new AtomicLong();
    public final long loadKey;
    /**
     * Stored by reference as passed, not copied, so later changes to the map show through.
     */
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    /**
     * Length of the load in ms, set independently of elapsedRealtimeMs by the caller.
     */
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(long loadKey, Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.loadKey = loadKey;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
