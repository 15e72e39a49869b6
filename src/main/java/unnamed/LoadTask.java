package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Load run on a worker. Kind 1 loads the emoji font for owner and reports to callback; this build
 * bundles no font loader, so it reports a failure. The executor is shut down afterwards.
 */
public final class LoadTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoadTask(Object owner, Object callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            ((AbstractMessageBase) this.callback).onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            this.executor.shutdown();
        }
    }
}
