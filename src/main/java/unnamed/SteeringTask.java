/*
 * Delivers a newly loaded manifest to the listener of the SteeringState that adapter holds; other
 * kinds, or no listener, do nothing.
 */
package unnamed;

/** Kind 22: tells the steering listener of a newly loaded manifest. */
public final class SteeringTask implements Runnable {
    public final SharedStateAdapter adapter;
    public final SteeringManifest manifest;
    public final byte kind;

    public SteeringTask(SharedStateAdapter adapter, SteeringManifest manifest, byte kind) {
        this.adapter = adapter;
        this.manifest = manifest;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // adapter.state must be a SteeringState, or this cast throws.
        SteeringState.Listener listener = ((SteeringState) this.adapter.state).listener;
        if (this.kind == 22 && listener != null) {
            listener.onManifestLoaded(this.manifest);
        }
    }
}
