/*
 * Passes every call straight to upstream and adds up the byte counts that reads return. bytesRead
 * keeps growing over the wrapper's whole life, and responseHeaders starts as an immutable empty
 * map.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Wraps a DataSource and keeps what a load learned: bytes read and the response headers. */
public final class CountingDataSource implements DataSource {
    public final DataSource upstream;
    public long bytesRead;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();

    public CountingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // Opening again does not reset bytesRead, so counts from several opens add up.
        return this.upstream.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.upstream.read(buffer, offset, length);
        // -1 marks the end of the data and is not counted; reads of 100, 50, then -1 leave
        // bytesRead at 150.
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }
}
