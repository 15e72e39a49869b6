// Stand-in for Compose's (Material's) TypographyTokens: the fifteen default styles (a bodyLarge, b
// bodyMedium, c bodySmall, d-f display, g-i headline, j-l label, m-o title) by font size.
package unnamed;

public final class TypographyDefaults {
    public static final TextStyle a = new rg2(16f);
    public static final TextStyle b = new rg2(14f);
    public static final TextStyle c = new rg2(12f);
    public static final TextStyle d = new rg2(57f);
    public static final TextStyle e = new rg2(45f);
    public static final TextStyle f = new rg2(36f);
    public static final TextStyle g = new rg2(32f);
    public static final TextStyle h = new rg2(28f);
    public static final TextStyle i = new rg2(24f);
    public static final TextStyle j = new rg2(14f);
    public static final TextStyle k = new rg2(12f);
    public static final TextStyle l = new rg2(11f);
    public static final TextStyle m = new rg2(22f);
    public static final TextStyle n = new rg2(16f);
    public static final TextStyle o = new rg2(14f);
}
