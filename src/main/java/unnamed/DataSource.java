package unnamed;

/** Source of media data. */
public interface DataSource {
    /** Opens the data that dataSpec names; returns its length, or -1 when unknown. */
    long open(DataSpec dataSpec) throws java.io.IOException;

    /** Reads up to length bytes into buffer; -1 at the end of the data. */
    int read(byte[] buffer, int offset, int length) throws java.io.IOException;

    /** The URI that is open, or null. */
    android.net.Uri getUri();

    void close() throws java.io.IOException;
}
