package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoRuntimeSettings;

/** A no-argument function over a context, chosen by kind; kind 9 creates a GeckoRuntime with settings. */
public final class ContextLambda implements ValueSupplier {
    public final byte kind;
    public final Context context;
    public final Object value;

    public ContextLambda(Context context, Object value, byte kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            default:
                return GeckoRuntime.create(context, (GeckoRuntimeSettings) value);
        }
    }
}
