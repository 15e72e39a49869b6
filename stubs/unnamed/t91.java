// Stand-in for Compose's Modifier companion (the empty modifier) under the name t91.
package unnamed;

public final class t91 extends Modifier {
    public static final t91 a = new t91();
}
