package unnamed;

import java.util.concurrent.CountDownLatch;

/** Lets a thread wait for a camera open attempt: done opens when it ends, succeeded tells whether it succeeded. */
public final class OpenSignal {
    public boolean succeeded;
    public final CountDownLatch done = new CountDownLatch(1);
}
