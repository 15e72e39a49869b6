package unnamed;

/** State that can be written; policy decides which writes are changes. */
public interface SnapshotMutableState extends State {
    MutationPolicy getPolicy();

    void setValue(Object value);
}
