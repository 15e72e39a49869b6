// Stand-in for Compose's (Material's) TypographyTokens: the fifteen default styles (a bodyLarge, b
// bodyMedium, c bodySmall, d-f display, g-i headline, j-l label, m-o title) by font size.
package unnamed;

public final class TypographyDefaults {
    public static final TextStyle a = new TextStyle(16f);
    public static final TextStyle b = new TextStyle(14f);
    public static final TextStyle c = new TextStyle(12f);
    public static final TextStyle d = new TextStyle(57f);
    public static final TextStyle e = new TextStyle(45f);
    public static final TextStyle f = new TextStyle(36f);
    public static final TextStyle g = new TextStyle(32f);
    public static final TextStyle h = new TextStyle(28f);
    public static final TextStyle i = new TextStyle(24f);
    public static final TextStyle j = new TextStyle(14f);
    public static final TextStyle k = new TextStyle(12f);
    public static final TextStyle l = new TextStyle(11f);
    public static final TextStyle m = new TextStyle(22f);
    public static final TextStyle n = new TextStyle(16f);
    public static final TextStyle o = new TextStyle(14f);
}
