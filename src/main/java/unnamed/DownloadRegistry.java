package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide download state shared by the view model and the content delegates: the downloads
 * store, the published list of its entries, the name of the file last started, and the executor
 * the download tasks run on.
 */
public final class DownloadRegistry {
    /** The downloads.json store; set by the view model, null before. */
    public static volatile BrowserData store;
    public static final ObservableValue downloads = new ObservableValue(kotlin.collections.CollectionsKt.emptyList());
    public static final ObservableValue lastFileName = new ObservableValue(null);
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /** Ids of running downloads whose cancel button was pressed; their task stops at the next read. */
    public static final java.util.Set<String> cancelled = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private DownloadRegistry() {
    }
}
