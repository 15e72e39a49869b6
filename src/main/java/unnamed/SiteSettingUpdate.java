package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sets one slot of a host's SiteSettings to value (null clears it): kind 0 tracking protection,
 * kind 1 the site override (desktop mode).
 */
public final class SiteSettingUpdate implements Function1<Object, Object> {
    public final byte kind;
    public final Boolean value;

    public SiteSettingUpdate(Boolean value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        SiteSettings old = (SiteSettings) arg;
        switch (kind) {
            case 0:
                return new SiteSettings(old.override, value);
            default:
                return new SiteSettings(value, old.trackingProtection);
        }
    }
}
