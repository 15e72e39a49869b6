// Stand-in for Compose's (Material's) LocalTypography (the default is the stand-in typography).
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal LocalTypography =
            new CompositionLocal(new Typography(null, null, null, null, null, null, null, null, null, null, 0x7ef0));
}
