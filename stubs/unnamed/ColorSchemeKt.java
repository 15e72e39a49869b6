// Stand-in for Compose's (Material's) LocalColorScheme and colour-token lookup (fromToken): every
// token gives the text colour.
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(new ColorScheme());

    public static long fromToken(ColorScheme scheme, int token) {
        return ColorData.ICON_TINT;
    }
}
