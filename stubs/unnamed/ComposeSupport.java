// Stand-in for Compose's Arrangement.Top (c_2) and materializeModifier (W) under the name
// ComposeSupport.
package unnamed;

public final class ComposeSupport {
    public static final Alignment c_2 = Alignment.TOP;

    public static Modifier W(Composer composer, Modifier modifier) {
        return modifier;
    }
}
