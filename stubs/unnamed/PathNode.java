// Stand-in for Compose's PathNode (the base of the vector path commands); flags holds its
// isCurve/isQuad defaults mask.
package unnamed;

public abstract class PathNode {
    public final int flags;

    protected PathNode(int flags) {
        this.flags = flags;
    }
}
