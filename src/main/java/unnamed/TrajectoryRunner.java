/*
 * Creates, but does not start, a daemon thread that runs a TrajectorySampler for this runner; as a
 * daemon it does not keep the JVM alive. running is volatile so the sampling thread sees changes
 * to it.
 */
package unnamed;

public final class TrajectoryRunner {
    public final Engine engine;
    public final Thread thread;
    public volatile boolean running;

    public TrajectoryRunner(Engine engine) {
        this.engine = engine;
        this.running = true;
        Thread thread = new Thread(new TrajectorySampler(this, (byte) 8), "tor-engine-trajectory");
        thread.setDaemon(true);
        this.thread = thread;
    }
}
