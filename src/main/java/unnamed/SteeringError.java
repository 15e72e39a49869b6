package unnamed;

import java.io.IOException;

/** Tells the steering listener that a manifest load failed; finished means no retry follows. */
public final class SteeringError implements Runnable {
    public final SharedStateAdapter adapter;
    public final IOException error;
    public final boolean finished;

    public SteeringError(SharedStateAdapter adapter, IOException error, boolean finished) {
        this.adapter = adapter;
        this.error = error;
        this.finished = finished;
    }

    @Override
    public final void run() {
        SteeringState.Listener listener = ((SteeringState) this.adapter.state).listener;
        if (listener != null) {
            listener.onError(this.error, this.finished);
        }
    }
}
