/*
 * Never returns normally: null input throws NullPointerException and any other input throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object t) {
        if (t == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
