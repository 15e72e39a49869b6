package unnamed;

import java.util.Comparator;

/** Orders tree nodes by depth, shallow first; nodes at one depth by identity. */
public final class NodeComparator implements Comparator {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object one, Object two) {
        int byDepth = Integer.compare(((TreeNode) one).getDepth(), ((TreeNode) two).getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(one), System.identityHashCode(two));
    }
}
