package unnamed;

/** A waiting coroutine: resume hands it a value, cancel fails it with the cause. */
public final class RequestContinuation {
    public final kotlin.coroutines.Continuation continuation;

    public RequestContinuation(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    public final void resume(Object value) {
        this.continuation.resumeWith(value);
    }

    public final void cancel(Throwable cause) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
    }
}
