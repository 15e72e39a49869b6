package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Body of a suspending block. invokeSuspend runs it; resumeWith runs it again with a result and,
 * unless it suspends, hands the outcome (or an ErrorResult for a throw) to completion.
 */
public abstract class BaseContinuation implements Continuation<Object> {
    public final int arity;
    public final Continuation completion;

    public BaseContinuation(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh copy of this block that will resume completion; value is the block's input. */
    public Continuation create(Continuation completion, Object value) {
        return copyWith(completion, value);
    }

    public Continuation copyWith(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return this.completion != null ? this.completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable error) {
            outcome = new ErrorResult(error);
        }
        if (this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
