package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * A download row's remove button: stops the entry's download when it is still running, and drops
 * the entry from the downloads store and its published list.
 */
public final class DownloadCancelHandler implements ValueSupplier {
    public final DownloadEntry entry;

    public DownloadCancelHandler(DownloadEntry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getValue() {
        if (entry.state == DownloadState.ACTIVE) {
            DownloadRegistry.cancelled.add(entry.id);
        }
        BrowserData store = DownloadRegistry.store;
        if (store != null) {
            store.items.removeIf(item -> ((DownloadEntry) item).id.equals(entry.id));
            store.save();
            DownloadRegistry.downloads.update(null, CollectionsKt.toList(store.items));
        }
        return Unit.INSTANCE;
    }
}
