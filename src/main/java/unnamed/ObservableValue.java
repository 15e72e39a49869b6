package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observable value holder (a MutableStateFlow stand-in). Setting a value equal to the current one
 * changes nothing; otherwise the listeners run on the setting thread.
 */
public final class ObservableValue {
    private volatile Object value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public ObservableValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Compare-and-set: with expected null the value is set unconditionally, otherwise only while
     * the current value equals expected. Returns false when expected did not match.
     */
    public final boolean update(Object expected, Object newValue) {
        synchronized (this) {
            Object old = value;
            if (expected != null && !java.util.Objects.equals(old, expected)) {
                return false;
            }
            if (java.util.Objects.equals(old, newValue)) {
                return true;
            }
            value = newValue;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    public final void setValue(Object newValue) {
        update(null, newValue);
    }

    /** listener runs after every change of the value. */
    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
