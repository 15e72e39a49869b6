/*
 * Guards a downstream collector. emit hands each value and its continuation on unchanged and
 * returns downstream's result, which may be the suspension marker. After release sets the flag,
 * any later emit throws instead of reaching downstream.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Passes values on to downstream until released; emitting after release fails. */
public final class CheckedCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final CoroutineContext collectContext;
    /**
     * Set only by release and never cleared, so a released collector cannot be used again.
     */
    private boolean released;

    public CheckedCollector(ValueCollector downstream, CoroutineContext collectContext) {
        this.downstream = downstream;
        this.collectContext = collectContext;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        if (this.released) {
            throw new IllegalStateException("Flow invariant is violated: emission after the flow completed");
        }
        return this.downstream.emit(value, continuation);
    }

    public final void release() {
        this.released = true;
    }
}
