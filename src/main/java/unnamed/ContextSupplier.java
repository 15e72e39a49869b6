package unnamed;

import android.content.Context;

/** Zero-argument functions over a Context; kind 2 gives the app's GeckoRuntime. */
public final class ContextSupplier implements ValueSupplier {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Kind 2 is the only one the code makes.
        return GeckoRuntimeHolder.getRuntime(context);
    }
}
