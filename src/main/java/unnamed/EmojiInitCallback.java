package unnamed;

/**
 * Waits for the emoji font: on success sets loaded to true and gives owner a fixed true state, on
 * failure a fixed false state.
 */
public final class EmojiInitCallback {
    public final SnapshotMutableState loaded;
    public final TypedHolder owner;

    public EmojiInitCallback(SnapshotMutableState loaded, TypedHolder owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public final void onInitialized() {
        this.loaded.setValue(Boolean.TRUE);
        this.owner.value = new FixedState(Boolean.TRUE);
    }

    public final void onFailed(Throwable error) {
        this.owner.value = new FixedState(Boolean.FALSE);
    }
}
