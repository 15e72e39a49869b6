// Stand-in for Compose's Color values: a colour is an sRGB ARGB int in the high 32 bits of a long
// (Compose's packing); 16 means unspecified. Holds black and the app's theme colours.
package unnamed;

public final class ColorData {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = pack(0xFF000000);
    /** The app theme's accent colour. */
    public static final long ACCENT = pack(0xFF3F51B5);
    /** The app theme's icon tint (every colour token of the stand-in's scheme). */
    public static final long ICON_TINT = pack(0xFF1C1B1F);
    public static final long SECONDARY_TEXT = pack(0xFF6B6B6B);
    public static final long ERROR = pack(0xFFB3261E);

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** True for a colour that is set (not 0 and not unspecified). */
    public static boolean isSpecified(long color) {
        return color != 0L && color != UNSPECIFIED;
    }

    /** color with alpha in 0..1. */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        return pack((Math.round(alpha * 255f) << 24) | (argb & 0xFFFFFF));
    }
}
