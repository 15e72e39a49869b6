package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Hears how clearing the engine's browsing data ended (null, or the failure), by kind; kind 1
 * (clearing all browsing data) then clears the history too and hands callback TRUE on success,
 * FALSE on failure.
 */
public final class ClearResultHandler implements Function1<Object, Object> {
    public final BrowserSessionModel model;
    public final ClearDataCallback callback;
    public final byte kind;

    public ClearResultHandler(BrowserSessionModel model, ClearDataCallback callback, byte kind) {
        this.model = model;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        // Kind 1 is the only one the code makes.
        BrowserData history = model.historyStore;
        history.items.clear();
        history.save();
        model.historyList.update(null, CollectionsKt.toList(history.items));
        if (outcome instanceof Throwable) {
            AppLog.error("clearing browsing data failed: " + outcome);
        }
        callback.invoke(outcome instanceof Throwable ? Boolean.FALSE : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
