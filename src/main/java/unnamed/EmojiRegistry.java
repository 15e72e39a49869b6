package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Emoji font load state: 0 loading, 1 loaded, 2 failed, 3 not started. Callbacks waiting for the
 * result sit in pendingCallbacks; all fields are guarded by lock.
 */
public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final Object lock = new ReentrantReadWriteLock();
    public final List pendingCallbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int state = 3;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public final int loadState() {
        ((ReentrantReadWriteLock) this.lock).readLock().lock();
        try {
            return this.state;
        } finally {
            ((ReentrantReadWriteLock) this.lock).readLock().unlock();
        }
    }
}
