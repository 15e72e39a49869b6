// Stand-in for Compose's PathNode.RelativeVerticalTo under its obfuscated name pk1.
package unnamed;

public final class pk1 extends VerticalOp {
    public final float dy;

    public pk1(float dy) {
        super(3);
        this.dy = dy;
    }
}
