// Stand-in for Compose's PathNode (the base of the vector path commands); flags holds its
// isCurve/isQuad defaults mask.
package unnamed;

public abstract class VerticalOp {
    public final int flags;

    protected VerticalOp(int flags) {
        this.flags = flags;
    }
}
