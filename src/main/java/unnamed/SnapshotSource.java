package unnamed;

public interface SnapshotSource extends MutableState {
    Snapshot getSnapshot();
}
