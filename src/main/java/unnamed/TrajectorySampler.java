package unnamed;

/**
 * A Runnable over an owner, chosen by kind; kind 8 is a TrajectoryRunner's thread: while it runs,
 * the engine state is sampled every 10 ms into the runner's engine.
 */
public final class TrajectorySampler implements Runnable {
    public final byte kind;
    public final Object owner;

    public TrajectorySampler(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                TrajectoryRunner runner = (TrajectoryRunner) owner;
                while (runner.running) {
                    String state = TorRuntime.getCurrentState();
                    runner.engine.record(state);
                    // A terminal state is where the trajectory ends.
                    if (EngineStates.isTerminal(state)) {
                        return;
                    }
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
        }
    }
}
