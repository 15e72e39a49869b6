/*
 * Immutable value for one download, compared field by field. equals and hashCode cover the eight
 * constructor values. downloadedBytes and errorMessage only copy bytesWritten and error, so they
 * add nothing to either. Only error may be null: equals and hashCode go through Objects for it
 * alone, and the other object fields are dereferenced directly.
 */
package unnamed;

/**
 * One download. totalBytes is -1 when unknown; error is null unless it failed. downloadedBytes and
 * errorMessage are other names for bytesWritten and error.
 */
public final class DownloadEntry {
    public final String id;
    public final String url;
    public final String fileName;
    public final long startedAtMs;
    public final DownloadState state;
    public final long bytesWritten;
    public final long totalBytes;
    public final String error;
    public final long downloadedBytes;
    public final String errorMessage;

    /**
     * The alias fields are set from the same arguments, so they always match bytesWritten and
     * error.
     */
    public DownloadEntry(String id, String url, String fileName, long startedAtMs, DownloadState state, long bytesWritten,
            long totalBytes, String error) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.startedAtMs = startedAtMs;
        this.state = state;
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
        this.error = error;
        this.downloadedBytes = bytesWritten;
        this.errorMessage = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadEntry)) {
            return false;
        }
        DownloadEntry o = (DownloadEntry) other;
        return id.equals(o.id) && url.equals(o.url) && fileName.equals(o.fileName) && startedAtMs == o.startedAtMs
                && state == o.state && bytesWritten == o.bytesWritten && totalBytes == o.totalBytes
                && java.util.Objects.equals(error, o.error);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. state uses the enum's identity
        // hash, so hash values can differ between runs even for equal entries.
        int h = id.hashCode();
        h = h * 31 + url.hashCode();
        h = h * 31 + fileName.hashCode();
        h = h * 31 + Long.hashCode(startedAtMs);
        h = h * 31 + state.hashCode();
        h = h * 31 + Long.hashCode(bytesWritten);
        h = h * 31 + Long.hashCode(totalBytes);
        return h * 31 + java.util.Objects.hashCode(error);
    }

    @Override
    public final String toString() {
        // The alias fields are left out of the text, since they repeat bytesWritten and error.
        return "DownloadEntry(id=" + id + ", url=" + url + ", fileName=" + fileName + ", startedAtMs=" + startedAtMs
                + ", state=" + state + ", bytesWritten=" + bytesWritten + ", totalBytes=" + totalBytes + ", error="
                + error + ")";
    }
}
