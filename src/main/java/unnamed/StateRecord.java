package unnamed;

/** One recorded value of a state object; records are linked through next. */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;
}
