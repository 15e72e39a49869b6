/*
 * Immutable tab record with value equality over all eleven fields; copyOf derives changed tabs,
 * and toJson and fromJson move tabs to and from the session files. The constructor turns a null
 * url or title into an empty string, so equals and hashCode can call methods on them without
 * checks. Only id, kind, url, title, createdAt, siteOverride and trackingProtection go to JSON, so
 * loading, progress and the history flags start afresh after a read.
 */
package unnamed;

import org.json.JSONObject;

/** One tab. Immutable; changes go through copyOf. */
public final class SessionRequest {
    public final String id;
    public final NavigationType kind;
    public final String url;
    public final String title;
    public final boolean loading;
    public final int progress;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean siteOverride;
    public final boolean trackingProtection;
    public final long createdAt;

    public SessionRequest(String id, NavigationType kind, String url, String title, boolean loading, int progress,
            boolean canGoBack, boolean canGoForward, boolean siteOverride, boolean trackingProtection, long createdAt) {
        this.id = id;
        this.kind = kind;
        // Normalized here because copyOf and callers may pass null.
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        this.loading = loading;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.siteOverride = siteOverride;
        this.trackingProtection = trackingProtection;
        this.createdAt = createdAt;
    }

    /** A fresh tab: not loading, no history, no site override, tracking protection on. */
    public SessionRequest(String id, NavigationType kind, String url, String title, long createdAt) {
        this(id, kind, url, title, false, 0, false, false, false, true, createdAt);
    }

    /**
     * Data-class copy: a set bit in mask keeps the field of t, a clear bit takes the argument.
     * Bits 2..9 are url, title, loading, progress, canGoBack, canGoForward, siteOverride,
     * trackingProtection; id, kind and createdAt (bits 0, 1, 10) are always kept.
     */
    public static SessionRequest copyOf(SessionRequest t, String url, String title, boolean loading, int progress,
            boolean canGoBack, boolean canGoForward, boolean siteOverride, boolean trackingProtection, int mask) {
        // Example: mask 12 (4 | 8) keeps t's url and title and takes the given loading, progress
        // and the other six arguments; mask 0 replaces all eight changeable fields.
        return new SessionRequest(t.id, t.kind,
                (mask & 4) != 0 ? t.url : url,
                (mask & 8) != 0 ? t.title : title,
                (mask & 16) != 0 ? t.loading : loading,
                (mask & 32) != 0 ? t.progress : progress,
                (mask & 64) != 0 ? t.canGoBack : canGoBack,
                (mask & 128) != 0 ? t.canGoForward : canGoForward,
                (mask & 256) != 0 ? t.siteOverride : siteOverride,
                (mask & 512) != 0 ? t.trackingProtection : trackingProtection,
                t.createdAt);
    }

    /** The full form kept for Tor tabs in the session files. */
    public final JSONObject toJson() {
        // put declares the checked JSONException, so it is rethrown unchecked and callers need no
        // try block.
        try {
            return new JSONObject().put("id", id).put("kind", kind.name()).put("url", url).put("title", title)
                    .put("createdAt", createdAt).put("siteOverride", siteOverride)
                    .put("trackingProtection", trackingProtection);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a tab written by toJson or the short {id, kind, url, title} form. Returns null for a
     * blank id or an unknown kind. Live state (loading, progress, history) starts afresh.
     */
    public static SessionRequest fromJson(JSONObject o) {
        // A missing id reads as empty and, like one of only whitespace, makes the entry unusable.
        String id = o.optString("id", "");
        if (id.trim().isEmpty()) {
            return null;
        }
        NavigationType kind;
        try {
            // A missing kind falls back to the name NORMAL; an unknown name makes valueOf throw,
            // and the entry is dropped by returning null.
            kind = NavigationType.valueOf(o.optString("kind", "NORMAL"));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // trackingProtection defaults to true to match a fresh tab, siteOverride to false and
        // createdAt to 0 when absent.
        return new SessionRequest(id, kind, o.optString("url", ""), o.optString("title", ""), false, 0, false, false,
                o.optBoolean("siteOverride", false), o.optBoolean("trackingProtection", true),
                o.optLong("createdAt", 0L));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRequest)) {
            return false;
        }
        SessionRequest o = (SessionRequest) other;
        // id and kind must be non-null, as here and in hashCode they are dereferenced; only url
        // and title are normalized.
        return id.equals(o.id) && kind == o.kind && url.equals(o.url) && title.equals(o.title) && loading == o.loading
                && progress == o.progress && canGoBack == o.canGoBack && canGoForward == o.canGoForward
                && siteOverride == o.siteOverride && trackingProtection == o.trackingProtection
                && createdAt == o.createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds the same eleven fields as equals with factor 31, so equal tabs always hash alike;
        // booleans and the long use their boxed hash codes.
        int h = id.hashCode();
        h = h * 31 + kind.hashCode();
        h = h * 31 + url.hashCode();
        h = h * 31 + title.hashCode();
        h = h * 31 + Boolean.hashCode(loading);
        h = h * 31 + progress;
        h = h * 31 + Boolean.hashCode(canGoBack);
        h = h * 31 + Boolean.hashCode(canGoForward);
        h = h * 31 + Boolean.hashCode(siteOverride);
        h = h * 31 + Boolean.hashCode(trackingProtection);
        return h * 31 + Long.hashCode(createdAt);
    }

    @Override
    public final String toString() {
        return "SessionRequest(id=" + id + ", kind=" + kind + ", url=" + url + ", title=" + title + ", loading=" + loading
                + ", progress=" + progress + ", canGoBack=" + canGoBack + ", canGoForward=" + canGoForward
                + ", siteOverride=" + siteOverride + ", trackingProtection=" + trackingProtection + ", createdAt="
                + createdAt + ")";
    }
}
