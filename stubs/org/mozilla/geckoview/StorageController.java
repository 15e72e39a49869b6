// Stand-in for GeckoView's StorageController: clears the site data a GeckoRuntime keeps.
package org.mozilla.geckoview;

public final class StorageController {
    public static class ClearFlags {
        public static final long COOKIES = 1L << 0;
        public static final long NETWORK_CACHE = 1L << 1;
        public static final long IMAGE_CACHE = 1L << 2;
        public static final long DOM_STORAGES = 1L << 4;
        public static final long AUTH_SESSIONS = 1L << 5;
        public static final long PERMISSIONS = 1L << 6;
        public static final long SITE_SETTINGS = 1L << 7;
        public static final long ALL = 1L << 9;
    }

    private final GeckoRuntime runtime;

    StorageController(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    /** Clears the kinds of data named by flags (ClearFlags bits) in every context. */
    public GeckoResult<Void> clearData(long flags) {
        runtime.clear((flags & ClearFlags.ALL) != 0 ? -1L : flags);
        return GeckoResult.fromValue(null);
    }

    /** Clears all data kept for one session context id. */
    public void clearDataForSessionContext(String contextId) {
        runtime.clearContext(contextId);
    }
}
