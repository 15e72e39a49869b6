package unnamed;

/** Loads the steering manifest again: kind 0 when the refresh interval is over, 1 after an error. */
public final class SteeringRetry implements Runnable {
    public final SteeringState steering;
    public final byte kind;

    public SteeringRetry(SteeringState steering, byte kind) {
        this.steering = steering;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.steering.reload();
    }
}
