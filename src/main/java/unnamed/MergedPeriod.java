package unnamed;

/** Media period made of children; prepared when every child is, with all their track groups. */
public final class MergedPeriod {
    public final PeriodCallback callback;
    public final ChildPeriod[] children;
    public int pendingChildren;
    public TrackSetArray trackGroups;

    public MergedPeriod(PeriodCallback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingChildren = children.length;
    }
}
