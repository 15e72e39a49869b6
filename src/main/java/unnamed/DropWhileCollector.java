package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Collector lambdas. Kind 1 drops values while predicate holds, then passes every value on to
 * downstream; matched.element turns TRUE at the first value that fails the predicate. The predicate
 * must answer without suspending.
 */
public final class DropWhileCollector implements Collector {
    public final Ref.ObjectRef matched;
    public final Collector downstream;
    public final Function2 predicate;
    public final byte kind;

    public DropWhileCollector(Ref.ObjectRef matched, Collector downstream, Function2 predicate, byte kind) {
        this.matched = matched;
        this.downstream = downstream;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        if (Boolean.TRUE.equals(this.matched.element)) {
            return this.downstream.emit(value, continuation);
        }
        Object drop = this.predicate.invoke(value, continuation);
        if (drop == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            throw new IllegalStateException("predicate suspended");
        }
        if ((Boolean) drop) {
            return Unit.INSTANCE;
        }
        this.matched.element = Boolean.TRUE;
        return this.downstream.emit(value, continuation);
    }
}
