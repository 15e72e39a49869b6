package unnamed;

/** Layout progress of a node; layoutState 5 means idle. */
public final class LayoutDelegate {
    public int layoutState = 5;
    public boolean layoutPending;
    public boolean measurePending;
}
