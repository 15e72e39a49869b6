package unnamed;

/**
 * One node of a modifier chain. kinds holds this node's kind bits, childKinds those of this node
 * and every node after it.
 */
public abstract class ModifierNode {
    public int kinds;
    public int childKinds;
    public ModifierNode child;
    public Object coordinator;
}
