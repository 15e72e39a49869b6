package unnamed;

import android.net.Uri;

/**
 * A content steering manifest: where to load the next one (uri, may be relative or null) and
 * after how long (refreshIntervalMs, -9223372036854775807 when unset).
 */
public final class SteeringManifest {
    public final Uri uri;
    public final long refreshIntervalMs;

    public SteeringManifest(Uri uri, long refreshIntervalMs) {
        this.uri = uri;
        this.refreshIntervalMs = refreshIntervalMs;
    }
}
