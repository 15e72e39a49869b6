/*
 * Wraps a QueuedTask as a Callable, so it can be submitted where a Callable is required; call runs
 * the task and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable<Object> {
    public final QueuedTask task;

    public CallableAdapter(QueuedTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.run();
        return null;
    }
}
