package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the given name; kind 0 gives them background priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = new Thread(task, this.name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
