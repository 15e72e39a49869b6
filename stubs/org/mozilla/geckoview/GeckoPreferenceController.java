// Stand-in for GeckoView's GeckoPreferenceController: sets engine prefs (process-wide) and reads them back.
package org.mozilla.geckoview;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeckoPreferenceController {
    public static final int PREF_BRANCH_USER = 0;
    public static final int PREF_BRANCH_DEFAULT = 1;

    private static final Map<String, Object> userPrefs = new HashMap<>();
    private static final Map<String, Object> defaultPrefs = new HashMap<>();

    private GeckoPreferenceController() {
    }

    public static final class SetGeckoPreference<T> {
        public final String pref;
        public final T value;
        public final int branch;

        private SetGeckoPreference(String pref, T value, int branch) {
            this.pref = pref;
            this.value = value;
            this.branch = branch;
        }

        public static SetGeckoPreference<Integer> setIntPref(String pref, int value, int branch) {
            return new SetGeckoPreference<>(pref, value, branch);
        }

        public static SetGeckoPreference<String> setStringPref(String pref, String value, int branch) {
            return new SetGeckoPreference<>(pref, value, branch);
        }

        public static SetGeckoPreference<Boolean> setBoolPref(String pref, boolean value, int branch) {
            return new SetGeckoPreference<>(pref, value, branch);
        }
    }

    /** Sets every pref; the result maps each pref name to whether it was set. */
    public static GeckoResult<Map<String, Boolean>> setGeckoPrefs(List<? extends SetGeckoPreference> prefs) {
        LinkedHashMap<String, Boolean> outcome = new LinkedHashMap<>();
        synchronized (GeckoPreferenceController.class) {
            for (SetGeckoPreference<?> p : prefs) {
                boolean ok = p != null && p.pref != null && p.value != null
                        && (p.branch == PREF_BRANCH_USER || p.branch == PREF_BRANCH_DEFAULT);
                if (ok) {
                    (p.branch == PREF_BRANCH_USER ? userPrefs : defaultPrefs).put(p.pref, p.value);
                }
                if (p != null && p.pref != null) {
                    outcome.put(p.pref, ok);
                }
            }
        }
        return GeckoResult.fromValue(outcome);
    }

    /** The pref's value (user branch first, then default), or null when unset. */
    public static GeckoResult<Object> getGeckoPref(String pref) {
        return GeckoResult.fromValue(prefValue(pref));
    }

    /**
     * Both maps start empty, so a pref the app never set reads as null here, whereas Gecko answers
     * from its own built-in defaults.
     */
    static synchronized Object prefValue(String pref) {
        Object v = userPrefs.get(pref);
        return v != null ? v : defaultPrefs.get(pref);
    }

    /** The SOCKS proxy the prefs ask for, or null; loopback hosts are never proxied (as in Gecko). */
    static Proxy socksProxyFor(String host) {
        Object type = prefValue("network.proxy.type");
        Object socks = prefValue("network.proxy.socks");
        Object port = prefValue("network.proxy.socks_port");
        // Only the SOCKS host and port of manual mode (type 1) are honoured here; Gecko's manual
        // mode also routes through the HTTP and SSL proxy prefs, which this stub never reads.
        if (!Integer.valueOf(1).equals(type) || !(socks instanceof String) || ((String) socks).isEmpty()
                || !(port instanceof Integer) || (Integer) port <= 0) {
            return null;
        }
        String h = host == null ? "" : host.toLowerCase(java.util.Locale.ROOT);
        if (h.equals("localhost") || h.startsWith("127.") || h.equals("::1") || h.equals("[::1]")) {
            return null;
        }
        Object skip = prefValue("network.proxy.no_proxies_on");
        if (skip instanceof String) {
            for (String entry : ((String) skip).split("[,\\s]+")) {
                if (!entry.isEmpty() && (h.equals(entry) || h.endsWith(entry.startsWith(".") ? entry : "." + entry))) {
                    return null;
                }
            }
        }
        return new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved((String) socks, (Integer) port));
    }
}
