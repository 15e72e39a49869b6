package unnamed;

/**
 * One way to start the Tor engine (RecoveryPlan.variants): whether its profile directory is made
 * first, and how the "-profile" argument reaches the engine (builder arguments, the settings
 * factory, or not at all).
 */
public final class LaunchVariant {
    public final String name;
    public final boolean createsProfileDir;
    public final boolean builderArguments;
    public final boolean profileArgument;

    public LaunchVariant(String name, boolean createsProfileDir, boolean builderArguments, boolean profileArgument) {
        this.name = name;
        this.createsProfileDir = createsProfileDir;
        this.builderArguments = builderArguments;
        this.profileArgument = profileArgument;
    }

    @Override
    public final String toString() {
        return name;
    }
}
