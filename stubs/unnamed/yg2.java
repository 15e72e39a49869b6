// Stand-in for Compose's (the app theme's) colours under the obfuscated name yg2 (c accent, g secondary text).
package unnamed;

public final class yg2 {
    public static final long c = ColorData.pack(0xFF3F51B5);
    public static final long g = ColorData.SECONDARY_TEXT;
}
