/*
 * Forwards open, read, getUri and close unchanged to upstream, so the lengths, counts and
 * exceptions that callers see are upstream's own; context is only stored.
 */
package unnamed;

import android.content.Context;

/** Data source for an app context that reads network data through upstream. */
public final class DefaultDataSource implements DataSource {
    public final Context context;
    public final DataSource upstream;

    public DefaultDataSource(Context context, DataSource upstream) {
        this.context = context;
        // A null upstream fails here.
        upstream.getClass();
        this.upstream = upstream;
    }

    @Override
    public final long open(DataSpec dataSpec) throws java.io.IOException {
        return this.upstream.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws java.io.IOException {
        // Upstream's count comes back as it is, including -1 at the end of the data.
        return this.upstream.read(buffer, offset, length);
    }

    @Override
    public final android.net.Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() throws java.io.IOException {
        // Closing this source closes upstream, so both share one lifetime.
        this.upstream.close();
    }
}
