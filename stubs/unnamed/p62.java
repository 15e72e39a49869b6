// Stand-in for Compose's SolidColor brush under its obfuscated name p62.
package unnamed;

public final class p62 extends SolidBrush {
    public p62(long color) {
        super(color);
    }
}
