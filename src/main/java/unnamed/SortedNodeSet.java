package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Nodes kept in the order of the comparator (by depth for NodeComparator). */
public final class SortedNodeSet extends TreeSet implements NodeSet {
    public SortedNodeSet(Comparator comparator) {
        super(comparator);
    }
}
