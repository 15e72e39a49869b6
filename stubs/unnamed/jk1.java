// Stand-in for Compose's PathNode.RelativeHorizontalTo under its obfuscated name jk1.
package unnamed;

public final class jk1 extends VerticalOp {
    public final float dx;

    public jk1(float dx) {
        super(3);
        this.dx = dx;
    }
}
