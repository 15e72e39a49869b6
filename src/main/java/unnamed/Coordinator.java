package unnamed;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs work on one thread's looper, chosen by kind; kind 22 is the Tor engine's (main) thread
 * (TorRuntime.mainRunner): handlerSource makes the Handler once, onThread tells whether the
 * calling thread is the handler's own.
 */
public final class Coordinator {
    public final byte kind;
    public final TaskLambda handlerSource;
    public final KindLambda onThread;
    private volatile Handler handler;

    public Coordinator(TaskLambda handlerSource, KindLambda onThread, byte kind) {
        this.kind = kind;
        this.handlerSource = handlerSource;
        this.onThread = onThread;
    }

    private Handler handler() {
        Handler current = handler;
        if (current == null) {
            synchronized (this) {
                if (handler == null) {
                    handler = (Handler) handlerSource.getValue();
                }
                current = handler;
            }
        }
        return current;
    }

    /** Runs work on the thread later; its result and errors are dropped. */
    public final void post(ValueSupplier work) {
        handler().post(() -> work.getValue());
    }

    /**
     * Runs work on the thread and waits for its result: at once when called on that thread, else
     * blocking the caller. An error work throws is thrown here.
     */
    public final Object runBlocking(ValueSupplier work) throws InterruptedException {
        Handler target = handler();
        if (Boolean.TRUE.equals(onThread.invoke(target))) {
            return work.getValue();
        }
        AtomicReference result = new AtomicReference();
        AtomicReference error = new AtomicReference();
        CountDownLatch done = new CountDownLatch(1);
        target.post(() -> {
            try {
                result.set(work.getValue());
            } catch (Throwable e) {
                error.set(e);
            } finally {
                done.countDown();
            }
        });
        done.await();
        Throwable thrown = (Throwable) error.get();
        if (thrown != null) {
            throw Coordinator.<RuntimeException>rethrow(thrown);
        }
        return result.get();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
