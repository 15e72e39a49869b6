package unnamed;

/** Set of layout nodes. */
public interface NodeSet {
    boolean contains(Object node);

    boolean isEmpty();
}
