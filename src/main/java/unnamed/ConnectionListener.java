package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Shared by the merged holders: TypedHolder reports connection results, and both run as a flow
 * (TypedHolder2.emitTo, TypedHolder.runSuspending). A holder that has no such role keeps the default.
 */
public interface ConnectionListener {
    default void handleConnectionResult(ConnectionStatus status) {
        throw new UnsupportedOperationException("not a connection listener");
    }

    default Object emitTo(Collector collector, Continuation continuation) {
        throw new UnsupportedOperationException("not a flow");
    }

    default Object runSuspending(ValueCollector collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("not a flow");
    }
}
