// Stand-in for GeckoView's GeckoRuntime: holds the settings and the site data (cookies, HTTP logins) of its sessions.
package org.mozilla.geckoview;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.mozilla.gecko.GeckoThread;

public final class GeckoRuntime {
    private final Context context;
    private final GeckoRuntimeSettings settings;
    private final StorageController storageController = new StorageController(this);
    /** Cookie jars and remembered Basic credentials ("scheme://host:port" -> header), per session context. */
    final Map<String, CookieManager> cookieJars = new HashMap<>();
    /**
     * Cookie jars and logins are kept in memory only, so they vanish when the process ends;
     * GeckoView keeps site data in the profile on disk.
     */
    final Map<String, Map<String, String>> logins = new HashMap<>();

    private GeckoRuntime(Context context, GeckoRuntimeSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        GeckoThread.launch();
        return new GeckoRuntime(context, settings == null ? new GeckoRuntimeSettings.Builder().build() : settings);
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }

    public StorageController getStorageController() {
        return storageController;
    }

    static String contextKey(GeckoSessionSettings s) {
        String id = s.getContextId() == null ? "" : s.getContextId();
        return (s.getUsePrivateMode() ? "private:" : "normal:") + id;
    }

    synchronized CookieManager cookieJar(String key) {
        CookieManager jar = cookieJars.get(key);
        if (jar == null) {
            jar = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            cookieJars.put(key, jar);
        }
        return jar;
    }

    synchronized String login(String key, String origin) {
        Map<String, String> m = logins.get(key);
        return m == null ? null : m.get(origin);
    }

    synchronized void setLogin(String key, String origin, String header) {
        Map<String, String> m = logins.get(key);
        if (m == null) {
            m = new HashMap<>();
            logins.put(key, m);
        }
        if (header == null) {
            m.remove(origin);
        } else {
            m.put(origin, header);
        }
    }

    synchronized void clear(long flags) {
        // Only the COOKIES and AUTH_SESSIONS bits act here, and every other ClearFlags bit clears
        // nothing, unlike GeckoView's StorageController.
        if ((flags & StorageController.ClearFlags.COOKIES) != 0) {
            cookieJars.clear();
        }
        if ((flags & StorageController.ClearFlags.AUTH_SESSIONS) != 0) {
            logins.clear();
        }
    }

    /** Drops all data of the contexts with this id (private or not). */
    synchronized void clearContext(String contextId) {
        String id = contextId == null ? "" : contextId;
        for (Map<String, ?> map : new Map[] {cookieJars, logins}) {
            Iterator<String> it = map.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.substring(key.indexOf(':') + 1).equals(id)) {
                    it.remove();
                }
            }
        }
    }
}
