// Stand-in for Compose's lazy-list item modifier under the obfuscated name fa1.a (no animation here).
package unnamed;

public final class fa1 {
    public static Modifier a(Modifier modifier, l01 state, int index, Composer composer, int changed) {
        return modifier;
    }
}
