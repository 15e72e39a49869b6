/*
 * Builds and holds a set of shared app components. The constructor passes each provider through
 * kp2.e and keeps the application context. It then builds a u33 repository and a g33 client from
 * those stored values. getState reads the current kb3 from the settings provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class AppComponents {
    public static final Object LOCK = new Object();
    public static final AtomicReference pendingRef = new AtomicReference<>();
    /**
     * Volatile, so a value written by one thread is visible to reads on other threads.
     */
    public static volatile AppComponents instance = null;
    /**
     * Built once, when the class is initialized, from kp2.e applied to q03.h.
     */
    public static final f53 lazyDefaults = kp2.e(q03.h);
    public final o23 store = new o23((byte) 0);
    public final Context appContext;
    public final f53 settingsProvider;
    public final f53 dispatcher;
    public final f53 scope;
    public final u33 repository;
    public final f53 preferences;
    public final g33 client;

    public AppComponents(Context context, f53 provideSettings, f53 dispatcher, da2 scope, f53 deduplicator, cp2 preferences) {
        // Keeps the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        this.settingsProvider = kp2.e(provideSettings);
        this.dispatcher = kp2.e(dispatcher);
        this.scope = kp2.e(new da2(scope, (byte) 13));
        kp2.e(deduplicator);
        this.preferences = kp2.e(preferences);
        this.appContext = appContext;
        // Must come after the assignments above, because u33 and g33 receive the stored, wrapped
        // fields rather than the raw arguments.
        this.repository = new u33(appContext, this.settingsProvider, this.dispatcher);
        this.client = new g33(appContext, this.settingsProvider, this.scope, this.dispatcher);
    }

    /**
     * Casts whatever settingsProvider.w() returns to kb3; a value of another type throws
     * ClassCastException.
     */
    public final kb3 getState() {
        return (kb3) settingsProvider.w();
    }
}
