package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A no-argument function chosen by kind; kind 7 makes a Handler on the main looper. */
public final class TaskLambda implements ValueSupplier {
    public final byte kind;

    public TaskLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
