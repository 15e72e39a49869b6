package unnamed;

import org.mozilla.geckoview.GeckoRuntimeSettings;

/** Builds the settings a GeckoRuntime is created with. */
public final class RuntimeSettingsFactory {
    private RuntimeSettingsFactory() {
    }

    /** arguments are engine command-line arguments (e.g. {"-profile", dir}); null means none. */
    public static GeckoRuntimeSettings create(String[] arguments) {
        GeckoRuntimeSettings.Builder builder = new GeckoRuntimeSettings.Builder();
        if (arguments != null) {
            builder.arguments(arguments);
        }
        return builder.build();
    }
}
