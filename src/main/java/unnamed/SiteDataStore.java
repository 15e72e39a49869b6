package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Per-host settings kept in site-settings.json as {"host": {"override": b, "trackingProtection": b}}.
 * Hosts are compared in lower case; a host with no slot set is dropped from the file.
 */
public final class SiteDataStore {
    public final TypedHolder2 store;
    public final LinkedHashMap<String, SiteSettings> sites = new LinkedHashMap<>();

    public SiteDataStore(TypedHolder2 store) {
        this.store = store;
        JSONObject root = store.readJsonFile();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String host = keys.next();
            JSONObject o = root.optJSONObject(host);
            if (o != null) {
                SiteSettings s = new SiteSettings(optBoolean(o, "override"), optBoolean(o, "trackingProtection"));
                if (!s.isEmpty()) {
                    sites.put(host.toLowerCase(java.util.Locale.ROOT), s);
                }
            }
        }
    }

    /** The stored settings of host, or null when none are stored. */
    public final SiteSettings find(String host) {
        return sites.get(host.toLowerCase(java.util.Locale.ROOT));
    }

    /** Applies update to the host's settings (empty if none) and saves the file. */
    public final void update(String host, SiteSettingUpdate update) {
        String key = host.toLowerCase(java.util.Locale.ROOT);
        SiteSettings old = sites.get(key);
        SiteSettings now = (SiteSettings) update.invoke(old == null ? new SiteSettings(null, null) : old);
        if (now.isEmpty()) {
            sites.remove(key);
        } else {
            sites.put(key, now);
        }
        save();
    }

    public final void save() {
        try {
            JSONObject root = new JSONObject();
            for (java.util.Map.Entry<String, SiteSettings> e : sites.entrySet()) {
                JSONObject o = new JSONObject();
                if (e.getValue().override != null) {
                    o.put("override", e.getValue().override.booleanValue());
                }
                if (e.getValue().trackingProtection != null) {
                    o.put("trackingProtection", e.getValue().trackingProtection.booleanValue());
                }
                root.put(e.getKey(), o);
            }
            store.writeJsonAtomically(root);
        } catch (Exception e) {
            // The in-memory settings stay in force; the next update tries to write again.
        }
    }

    private static Boolean optBoolean(JSONObject o, String key) {
        Object v = o.opt(key);
        return v instanceof Boolean ? (Boolean) v : null;
    }
}
