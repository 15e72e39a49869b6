// Stand-in for Compose's (Material's) LocalTypography under the obfuscated name qm2.a.
package unnamed;

public final class qm2 {
    public static final cb0 a = ThemeLocals.LocalTypography;
}
