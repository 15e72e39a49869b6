package unnamed;

/** Object whose state lives in a chain of records. */
public abstract class StateObjectImpl {
    public abstract StateRecord getFirstStateRecord();

    public abstract void prependStateRecord(StateRecord value);

    /** The record that resolves a conflict between applied and current, or null if none does. */
    public abstract StateRecord mergeRecords(StateRecord applied, StateRecord current, StateRecord next);
}
