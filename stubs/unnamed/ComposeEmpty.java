// Stand-in for Compose's Composer.Empty under the name ComposeEmpty.a.
package unnamed;

public final class ComposeEmpty {
    public static final SlotMarker a = ComposerDefaults.Empty;
}
