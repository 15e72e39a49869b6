package unnamed;

public interface SnapshotSource extends MutableState2 {
    Snapshot getSnapshot();
}
