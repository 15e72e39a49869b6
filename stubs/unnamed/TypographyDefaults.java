// Stand-in for Compose's (Material's) TypographyTokens: the fifteen default styles by font size.
package unnamed;

/**
 * Gives each Material style only its font size, unlike Material, which also sets weight, line
 * height and letter spacing.
 */
public final class TypographyDefaults {
    public static final TextStyle BODY_LARGE = new TextStyle(16f);
    public static final TextStyle BODY_MEDIUM = new TextStyle(14f);
    public static final TextStyle BODY_SMALL = new TextStyle(12f);
    public static final TextStyle DISPLAY_LARGE = new TextStyle(57f);
    public static final TextStyle DISPLAY_MEDIUM = new TextStyle(45f);
    public static final TextStyle DISPLAY_SMALL = new TextStyle(36f);
    public static final TextStyle HEADLINE_LARGE = new TextStyle(32f);
    public static final TextStyle HEADLINE_MEDIUM = new TextStyle(28f);
    public static final TextStyle HEADLINE_SMALL = new TextStyle(24f);
    public static final TextStyle LABEL_LARGE = new TextStyle(14f);
    public static final TextStyle LABEL_MEDIUM = new TextStyle(12f);
    public static final TextStyle LABEL_SMALL = new TextStyle(11f);
    public static final TextStyle TITLE_LARGE = new TextStyle(22f);
    public static final TextStyle TITLE_MEDIUM = new TextStyle(16f);
    public static final TextStyle TITLE_SMALL = new TextStyle(14f);
}
