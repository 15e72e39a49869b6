// Stand-in for Compose's Modifier companion (the empty modifier) under its obfuscated name p91.
package unnamed;

public final class p91 extends Modifier {
    public static final p91 a = new p91();
}
