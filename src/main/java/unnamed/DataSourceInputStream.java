/*
 * Makes a DataSource readable as an InputStream. The first read opens source with dataSpec unless
 * open ran before, close closes source once, and any read after close throws.
 */
package unnamed;

import java.io.IOException;

/** Reads the data that dataSpec names from source; open is done on the first read at the latest. */
public final class DataSourceInputStream extends DataInputSource {
    public final DataSource source;
    public final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public DataSourceInputStream(DataSource source, DataSpec dataSpec) {
        this.source = source;
        this.dataSpec = dataSpec;
    }

    public final void open() throws IOException {
        if (!this.opened) {
            this.source.open(this.dataSpec);
            // opened is set only after source.open returns, so a failed open is tried again by the
            // next read.
            this.opened = true;
        }
    }

    @Override
    public final int read() throws IOException {
        int count = read(this.single, 0, 1);
        // The byte is masked to 0..255 so that a byte of value -1 is not taken for the end marker;
        // 0xFF reads as 255.
        return count == -1 ? -1 : this.single[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        open();
        return this.source.read(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            this.source.close();
        }
    }
}
