package unnamed;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object t) {
        if (t == null) {
            ExceptionHolder exceptionHolder = ObjectHolder.DEFAULT;
            throw null;
        }
        throw new ClassCastException();
    }
}
