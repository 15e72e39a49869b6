// Stand-in for Compose's (Material's) LocalColorScheme (a) and colour-token lookup (b) under the obfuscated
// name tt: every token gives the text colour.
package unnamed;

public final class tt {
    public static final CompositionLocal a = new CompositionLocal(new st());

    public static long b(st scheme, int token) {
        return ColorData.ICON_TINT;
    }
}
