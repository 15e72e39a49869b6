/*
 * A continuation that, when resumed, records the result, sets the top bit of label and calls
 * StateCollection.collectState again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public ValueCollector collector;
    public Object result;
    public int label;
    public ValueStream flow;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StateCollection.collectState(null, 0L, this);
    }
}
