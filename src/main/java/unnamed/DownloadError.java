package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Marks a download entry failed (an update for BrowserData.setError): the entry keeps its place
 * and gets state FAILED, the bytes written so far and the message.
 */
public final class DownloadError implements Function1<Object, Object> {
    public final long bytesWritten;
    public final String message;

    public DownloadError(long bytesWritten, String message) {
        this.bytesWritten = bytesWritten;
        this.message = message;
    }

    @Override
    public final Object invoke(Object arg) {
        DownloadEntry entry = (DownloadEntry) arg;
        return new DownloadEntry(entry.id, entry.url, entry.fileName, entry.startedAtMs, DownloadState.FAILED,
                bytesWritten, entry.totalBytes, message);
    }
}
