// Stand-in for Compose's Composer.Companion: Empty marks a remembered slot not set yet.
package unnamed;

public final class ComposerDefaults {
    public static final SlotMarker Empty = new SlotMarker();
}
