package unnamed;

/** Modifier node that hands work on to the nodes linked from delegate. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
