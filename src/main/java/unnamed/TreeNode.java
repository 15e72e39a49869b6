package unnamed;

/** Node of a tree that can be attached to an owner; depth counts its ancestors. */
public interface TreeNode {
    boolean isAttached();

    int getDepth();
}
