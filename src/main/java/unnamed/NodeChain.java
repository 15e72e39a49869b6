package unnamed;

/** The modifier nodes of a layout node, linked from head through child. */
public final class NodeChain {
    public ModifierNode head;
}
