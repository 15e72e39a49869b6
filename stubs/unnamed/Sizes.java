// Stand-in for Compose's Modifier companion (the empty modifier) under the name Sizes.
package unnamed;

public final class Sizes extends Modifier {
    public static final Sizes BASE = new Sizes();
    public static final Sizes INSTANCE = BASE;
}
