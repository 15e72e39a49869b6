// Stand-in for Compose's lazy-list item modifier (the row's item animation): the stand-in does not
// animate, so the modifier comes back as it was.
package unnamed;

public final class ItemModifiers {
    public static Modifier itemModifier(Modifier modifier, IconState state, int index, Composer composer, int changed) {
        return modifier;
    }
}
