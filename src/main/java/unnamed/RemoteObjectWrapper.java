package unnamed;

import android.os.Binder;

/** Passes an object across a binder call within the process. */
public final class RemoteObjectWrapper extends Binder {
    public final Object wrapped;

    public RemoteObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The object inside a wrapper; anything else is returned as it is. */
    public static Object unwrap(Object value) {
        return value instanceof RemoteObjectWrapper ? ((RemoteObjectWrapper) value).wrapped : value;
    }
}
