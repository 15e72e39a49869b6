/*
 * Holds integer attribute identifiers as public static fields. They are not final, so any code can
 * reassign them, and every reader sees the current value.
 */
package unnamed;

public abstract class AttrIds {

    /**
     * The values rise with the field order but skip some numbers, for example between fontWeight
     * and lStar.
     */
    public static int alpha = 2130771968;
    public static int font = 2130771972;
    public static int fontProviderAuthority = 2130771973;
    public static int fontProviderCerts = 2130771974;
    public static int fontProviderFallbackQuery = 2130771975;
    public static int fontProviderFetchStrategy = 2130771976;
    public static int fontProviderFetchTimeout = 2130771977;
    public static int fontProviderPackage = 2130771978;
    public static int fontProviderQuery = 2130771979;
    public static int fontProviderSystemFontFamily = 2130771980;
    public static int fontStyle = 2130771981;
    public static int fontVariationSettings = 2130771982;
    public static int fontWeight = 2130771983;
    public static int lStar = 2130771986;
    public static int nestedScrollViewStyle = 2130771987;
    public static int queryPatterns = 2130771988;
    public static int shortcutMatchRequired = 2130771990;
    public static int ttcIndex = 2130771991;
}
