// Stand-in for Compose's PathNode.HorizontalTo under its obfuscated name bk1.
package unnamed;

public final class bk1 extends VerticalOp {
    public final float x;

    public bk1(float x) {
        super(3);
        this.x = x;
    }
}
