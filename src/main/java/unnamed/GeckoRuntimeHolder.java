/*
 * Creates a single GeckoRuntime for the process on first request, using the application context,
 * and publishes it through an observable state and a listener channel. getRuntime uses
 * double-checked locking on a volatile field, so creation and both notifications happen only once.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

import org.mozilla.geckoview.GeckoRuntime;

public final class GeckoRuntimeHolder {
    public static volatile GeckoRuntime runtime;
    public static final GeckoRuntimeHolder INSTANCE = new GeckoRuntimeHolder();
    public static final ValueChannel listeners = new ValueChannel();
    public static final Consumer listenerFlow = GeckoRuntimeHolder.listeners.flow;
    /** The runtime once created, null before. */
    public static final ObservableValue state = new ObservableValue(null);

    public static GeckoRuntime getRuntime(Context context) {
        // This is the lock-free fast path, taken once the runtime is set.
        GeckoRuntime existing = GeckoRuntimeHolder.runtime;
        if (existing != null) {
            return existing;
        }
        GeckoRuntime current;
        synchronized (INSTANCE) {
            current = GeckoRuntimeHolder.runtime;
            // Checking again under the lock stops two racing callers from both creating a runtime.
            if (current == null) {
                GeckoRuntime created = GeckoRuntime.create(context.getApplicationContext(), RuntimeSettingsFactory.create(null));
                GeckoRuntimeHolder.runtime = created;
                // The state and the listeners are updated inside the lock, before any other caller
                // can see the new runtime through the field.
                GeckoRuntimeHolder.state.update(null, created);
                GeckoRuntimeHolder.listeners.emit(created);
                return created;
            }
        }
        return current;
    }
}
