package unnamed;

/** The result of a layout pass: the LayoutItems by id, and the input they were built from. */
public final class LayoutResult {
    public final LongKeyMap items;
    public final TypedHolder2 source;

    public LayoutResult(LongKeyMap items, TypedHolder2 source) {
        this.items = items;
        this.source = source;
    }
}
