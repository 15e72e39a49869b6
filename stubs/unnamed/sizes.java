// Stand-in for Compose's Modifier companion (the empty modifier) under the name sizes.
package unnamed;

public final class sizes extends Modifier {
    public static final sizes DEFAULT = new sizes();
}
