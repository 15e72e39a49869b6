package unnamed;

import java.util.List;

/**
 * The Tor engine's launch variants in the order they are tried: the own profile passed as builder
 * arguments, then through the settings factory, then the engine's default profile.
 */
public final class RecoveryPlan {
    public static final List variants = ListFactory.listOf(
            new LaunchVariant("profile-builder-args", true, true, true),
            new LaunchVariant("profile-factory-args", true, false, true),
            new LaunchVariant("default-profile", false, false, false));

    private RecoveryPlan() {
    }

    /** The index of the variant named name, or -1. */
    public static int indexOf(String name) {
        for (int i = 0; i < variants.size(); i++) {
            if (((LaunchVariant) variants.get(i)).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
