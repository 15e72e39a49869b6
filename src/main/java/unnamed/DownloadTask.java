package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Writes one download's response body to a file in the app's downloads folder (a free name is
 * taken when the file exists), reporting progress at most twice a second. The entry ends
 * COMPLETED with the final size, or FAILED with the error and the partial file removed. Entry
 * updates and the published list are changed on the main thread, where the store lives.
 */
public final class DownloadTask implements Runnable {
    public final Context context;
    public final BrowserData store;
    public final DownloadEntry entry;
    public final String fileName;
    public final InputStream body;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(Context context, BrowserData store, DownloadEntry entry, String fileName,
            InputStream body) {
        this.context = context;
        this.store = store;
        this.entry = entry;
        this.fileName = fileName;
        this.body = body;
    }

    @Override
    public final void run() {
        File target = null;
        long written = 0L;
        try (InputStream in = body) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "downloads");
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            target = freeFile(dir, fileName);
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long reportedAt = SystemClock.uptimeMillis();
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (DownloadRegistry.cancelled.contains(entry.id)) {
                        throw new java.util.concurrent.CancellationException("cancelled");
                    }
                    out.write(buffer, 0, count);
                    written += count;
                    long now = SystemClock.uptimeMillis();
                    if (now - reportedAt >= 500L) {
                        reportedAt = now;
                        long soFar = written;
                        report(e -> copy((DownloadEntry) e, null, DownloadState.ACTIVE, soFar));
                    }
                }
            }
            long total = written;
            String savedName = target.getName();
            report(e -> copy((DownloadEntry) e, savedName, DownloadState.COMPLETED, total));
        } catch (Throwable t) {
            if (target != null) {
                target.delete();
            }
            String message = t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage();
            report(new DownloadError(written, message));
        } finally {
            DownloadRegistry.cancelled.remove(entry.id);
        }
    }

    /** e with a new name (null keeps it), state and size; when done, an unknown total becomes bytes. */
    private static DownloadEntry copy(DownloadEntry e, String name, DownloadState state, long bytes) {
        long total = state == DownloadState.COMPLETED && e.totalBytes < 0L ? bytes : e.totalBytes;
        String file = name == null ? e.fileName : name;
        return new DownloadEntry(e.id, e.url, file, e.startedAtMs, state, bytes, total, null);
    }

    /** name in dir, or "name (1).ext", "name (2).ext"... when taken. */
    private static File freeFile(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + extension);
        }
        return file;
    }

    private void report(Function1 update) {
        mainHandler.post(() -> {
            store.updateDownload(entry.id, update);
            DownloadRegistry.downloads.update(null, CollectionsKt.toList(store.items));
        });
    }
}
