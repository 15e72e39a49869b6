package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mozilla.geckoview.StorageController;

/**
 * One-argument functions over a Context; kind 6 takes a session context id and clears all site
 * data Gecko keeps for that context (a closed private tab leaves nothing behind).
 */
public final class ContextFunction implements Function1<Object, Object> {
    public final Context context;
    public final byte kind;

    public ContextFunction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 6 is the only one the code makes.
        StorageController storage = GeckoRuntimeHolder.getRuntime(context).getStorageController();
        storage.clearDataForSessionContext((String) arg);
        return Unit.INSTANCE;
    }
}
