/*
 * Layout-tree node bundling its layout delegate, modifier chain and child vector; it reports
 * itself attached exactly while owner is non-null.
 */
package unnamed;

/** Node of the layout tree: its modifier chain, layout state and children. */
public class LayoutNode implements TreeNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    /**
     * Backed at first by a 16-slot array.
     */
    public final ObjectVector children = new ObjectVector(new LayoutNode[16]);
    public Object owner;
    public int depth;
    public boolean deactivated;
    public boolean positionDirty;

    @Override
    public boolean isAttached() {
        // Setting owner to null is what makes isAttached report false.
        return this.owner != null;
    }

    @Override
    public int getDepth() {
        return this.depth;
    }

    public ObjectVector getChildren() {
        return this.children;
    }
}
