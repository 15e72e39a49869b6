// Stand-in for GeckoView's GeckoRuntimeSettings: the options a GeckoRuntime is created with.
package org.mozilla.geckoview;

public final class GeckoRuntimeSettings {
    private String[] arguments = new String[0];

    public static final class Builder {
        private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

        /** Command line arguments for the engine, e.g. {"-profile", dir}. */
        public Builder arguments(String[] args) {
            settings.arguments = args == null ? new String[0] : args.clone();
            return this;
        }

        public GeckoRuntimeSettings build() {
            return settings;
        }
    }

    public String[] getArguments() {
        return arguments.clone();
    }
}
