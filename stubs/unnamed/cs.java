// Stand-in for Compose's (the app theme's) icon tint under the obfuscated name cs.d.
package unnamed;

public final class cs {
    public static final long d = ColorData.pack(0xFF1C1B1F);
}
