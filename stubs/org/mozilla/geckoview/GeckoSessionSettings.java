// Stand-in for GeckoView's GeckoSessionSettings: per-session options (private mode, context, tracking protection, user agent).
package org.mozilla.geckoview;

/**
 * Holds per-session options set through Builder; setUserAgentMode accepts only mobile (0) and
 * desktop (1) and throws IllegalArgumentException for other values, while GeckoView also defines
 * USER_AGENT_MODE_VR (2).
 */
public final class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;
    public static final int USER_AGENT_MODE_DESKTOP = 1;

    private boolean usePrivateMode;
    private String contextId;
    private volatile boolean useTrackingProtection;
    private volatile int userAgentMode = USER_AGENT_MODE_MOBILE;

    public GeckoSessionSettings() {
    }

    public static final class Builder {
        private final GeckoSessionSettings settings = new GeckoSessionSettings();

        public Builder usePrivateMode(boolean flag) {
            settings.usePrivateMode = flag;
            return this;
        }

        public Builder contextId(String value) {
            settings.contextId = value;
            return this;
        }

        public Builder useTrackingProtection(boolean flag) {
            settings.useTrackingProtection = flag;
            return this;
        }

        public Builder userAgentMode(int mode) {
            settings.setUserAgentMode(mode);
            return this;
        }

        public GeckoSessionSettings build() {
            return settings;
        }
    }

    public boolean getUsePrivateMode() {
        return usePrivateMode;
    }

    public String getContextId() {
        return contextId;
    }

    public boolean getUseTrackingProtection() {
        return useTrackingProtection;
    }

    public void setUseTrackingProtection(boolean value) {
        useTrackingProtection = value;
    }

    public int getUserAgentMode() {
        return userAgentMode;
    }

    public void setUserAgentMode(int mode) {
        if (mode != USER_AGENT_MODE_MOBILE && mode != USER_AGENT_MODE_DESKTOP) {
            throw new IllegalArgumentException("user agent mode " + mode);
        }
        userAgentMode = mode;
    }
}
