// Stand-in for Compose's Composer.Empty under the name ComposerConstants.EMPTY.
package unnamed;

public final class ComposerConstants {
    public static final SingletonMarker EMPTY = ComposerDefaults.Empty;
}
