package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.DisposableHandle;

/**
 * A job's completion link (kotlinx's JobSupport node): parent is the handle it is attached by,
 * UPDATER the atomic access to it; detach drops the link and disposes the handle.
 */
public class JobNode {
    public static final AtomicReferenceFieldUpdater<JobNode, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(JobNode.class, Object.class, "parent");

    public volatile Object parent;

    public void detach(Throwable cause) {
        Object handle = UPDATER.getAndSet(this, null);
        if (handle instanceof DisposableHandle) {
            ((DisposableHandle) handle).dispose();
        }
    }
}
