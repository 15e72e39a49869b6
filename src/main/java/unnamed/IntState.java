package unnamed;

/** Snapshot record holding a single int value. */
public final class IntState extends SnapshotRecord {
    public int value;
    public IntState(int value) { this.value = value; }
    /**
     * Assumes other is an IntState; any other record type throws ClassCastException.
     */
    @Override public final void copyFrom(SnapshotRecord other) { value = ((IntState) other).value; }
    @Override public final SnapshotRecord copy() { return new IntState(value); }
}
