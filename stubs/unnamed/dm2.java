// Stand-in for Compose's Arrangement.Start (a_2) and materializeModifier (h0) under the
// obfuscated name dm2.
package unnamed;

public final class dm2 {
    public static final Alignment a_2 = Alignment.START;

    public static Modifier h0(Composer composer, Modifier modifier) {
        return modifier;
    }
}
