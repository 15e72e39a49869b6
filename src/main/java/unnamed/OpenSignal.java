package unnamed;

import java.util.concurrent.CountDownLatch;

/** Lets a thread wait for a camera open attempt: d opens when it ends, e tells whether it succeeded. */
public final class OpenSignal {
    public boolean e;
    public final CountDownLatch d = new CountDownLatch(1);
}
