package unnamed;

import kotlin.jvm.functions.Function0;

/** Value computed by initializer on first use, then kept (kotlin.Lazy does the work). */
public final class LazyValue {
    public final kotlin.Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public final Object getValue() {
        return this.lazy.getValue();
    }
}
