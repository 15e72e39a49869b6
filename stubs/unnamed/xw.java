// Stand-in for Compose's Composer.Empty under the obfuscated name xw.a.
package unnamed;

public final class xw {
    public static final kz1 a = ComposerDefaults.Empty;
}
