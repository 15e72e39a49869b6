package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State records without isolation: every reader and writer uses the first record of a state
 * object. Writes are announced to writeObservers (one-argument functions given the state object).
 */
public final class Snapshots {
    public static final Object lock = new Object();
    public static final ThreadSnapshot threadSnapshot = new ThreadSnapshot();
    public static final List writeObservers = new CopyOnWriteArrayList();

    private Snapshots() {
    }

    /** The snapshot entered on this thread, or null when there is none. */
    public static final class ThreadSnapshot extends ThreadLocal<Snapshot> {
        public Snapshot currentValue() {
            return get();
        }
    }

    public static Snapshot currentSnapshot() {
        return threadSnapshot.currentValue();
    }

    public static StateRecord current(StateRecord first) {
        return first;
    }

    public static StateRecord readable(StateRecord first, Object state) {
        return first;
    }

    /** The record a write goes to: the one that was read. */
    public static StateRecord overwritableRecord(StateRecord first, Object state, Snapshot snapshot, StateRecord candidate) {
        return candidate;
    }

    public static void notifyWrite(Snapshot snapshot, Object state) {
        for (Object observer : writeObservers) {
            ((kotlin.jvm.functions.Function1) observer).invoke(state);
        }
    }
}
