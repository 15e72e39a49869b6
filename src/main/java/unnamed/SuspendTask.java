/*
 * Coroutine body whose behaviour depends on kind. invoke builds a fresh copy through copyWith,
 * stores the input as its payload and runs invokeSuspend on that copy, so the instance invoked
 * only serves as a template. Kind 0 runs HealthCheck.run with 17 and turns any failure into a
 * FailedCheck. Kind 1 answers whether the shutdown state is ShutDown. Any other kind answers
 * whether the start state differs from START.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTask extends BaseContinuation implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by copyWith. Only kind 1 and the default branch read it in
     * invokeSuspend.
     */
    public Object payload;
    public final byte kind;

    public SuspendTask(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope reference = (CoroutineScope) input;
                return ((SuspendTask) copyWith((Continuation) continuation, reference)).invokeSuspend(unit);
            case 1:
                ShutdownState shutdownState = (ShutdownState) input;
                return ((SuspendTask) copyWith((Continuation) continuation, shutdownState)).invokeSuspend(unit);
            default:
                StartState startState = (StartState) input;
                return ((SuspendTask) copyWith((Continuation) continuation, startState)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation copyWith(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                // Each copy has arity 2 and keeps the template's kind, so it runs the same branch
                // as the template.
                SuspendTask referenceTask = new SuspendTask(2, continuation, (byte) 0);
                referenceTask.payload = value;
                return referenceTask;
            case 1:
                SuspendTask shutdownTask = new SuspendTask(2, continuation, (byte) 1);
                shutdownTask.payload = value;
                return shutdownTask;
            default:
                SuspendTask startTask = new SuspendTask(2, continuation, (byte) 2);
                startTask.payload = value;
                return startTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable exceptionOrNull;
        boolean matches = false;
        switch (this.kind) {
            case 0:
                Checks.throwOnFailure(result);
                try {
                    // Errors thrown by run are caught and wrapped in ErrorResult instead of
                    // propagating.
                    result = HealthCheck.run(new Long(17L));
                } catch (Throwable error) {
                    result = new ErrorResult(error);
                }
                exceptionOrNull = ResultUtils.exceptionOrNull(result);
                // Any failure is replaced by a FailedCheck carrying its message, or "check
                // failed" when the message is null.
                if (exceptionOrNull != null) {
                    String message = exceptionOrNull.getMessage();
                    result = new FailedCheck(message == null ? "check failed" : message);
                }
                return result;
            case 1:
                Checks.throwOnFailure(result);
                // Returns true only for ShutDown: a ShutDown payload gives true, and any other
                // state gives false.
                if (((ShutdownState) this.payload) == ShutdownState.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                Checks.throwOnFailure(result);
                // The test is inverted compared with kind 1: every state except START gives true.
                if (((StartState) this.payload) != StartState.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
