package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Posted task. Kind 8 runs block, puts its value (an ErrorResult if it threw) into result as a
 * ResultUtils box, then opens latch.
 */
public final class LatchTask implements Runnable {
    public final AtomicReference result;
    public final ValueSupplier block;
    public final CountDownLatch latch;
    public final byte kind;

    public LatchTask(AtomicReference result, ValueSupplier block, CountDownLatch latch, byte kind) {
        this.result = result;
        this.block = block;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = this.block.getValue();
        } catch (Throwable error) {
            value = new ErrorResult(error);
        }
        this.result.set(new ResultUtils(value));
        this.latch.countDown();
    }
}
