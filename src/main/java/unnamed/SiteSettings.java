/*
 * Holds one host's two optional flags as an immutable value: SiteSettingUpdate builds a new
 * instance for each change, and SiteDataStore stores it under the host.
 */
package unnamed;

/** Stored settings of one host; null means "not set" (the defaults apply). */
public final class SiteSettings {
    public final Boolean override;
    public final Boolean trackingProtection;

    public SiteSettings(Boolean override, Boolean trackingProtection) {
        this.override = override;
        this.trackingProtection = trackingProtection;
    }

    /**
     * True only when both slots are null; SiteDataStore.update then removes the host, so empty
     * settings are never written.
     */
    public final boolean isEmpty() {
        return override == null && trackingProtection == null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteSettings)) {
            return false;
        }
        SiteSettings o = (SiteSettings) other;
        // Objects.equals treats null as its own value, so (null, true) differs from (false, true).
        return java.util.Objects.equals(override, o.override) && java.util.Objects.equals(trackingProtection, o.trackingProtection);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(override) * 31 + java.util.Objects.hashCode(trackingProtection);
    }

    @Override
    public final String toString() {
        return "SiteSettings(override=" + override + ", trackingProtection=" + trackingProtection + ")";
    }
}
