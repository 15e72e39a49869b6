// Stand-in for Compose's Color companion under its obfuscated name nt: b Black, g Unspecified,
// b(alpha, color) copy with alpha.
package unnamed;

public final class nt {
    public static final long b = ColorData.pack(0xFF000000);
    public static final long g = ColorData.UNSPECIFIED;

    public static long b(float alpha, long color) {
        return ColorData.withAlpha(alpha, color);
    }
}
