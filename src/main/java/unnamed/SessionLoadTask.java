package unnamed;

import java.util.ArrayList;

/**
 * Loading work the view model runs off the main thread (awaitRestore). Kind 0 reads the stored
 * downloads back from downloads.json and returns them (an empty list while no store is set).
 * arity and completion come from the coroutine form and are not used.
 */
public final class SessionLoadTask implements ValueSupplier {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public SessionLoadTask(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        BrowserData store = DownloadRegistry.store;
        if (store == null) {
            return new ArrayList();
        }
        return store.loadDownloads(false);
    }
}
