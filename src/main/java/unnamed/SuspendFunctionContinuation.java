/*
 * Holds the suspended state of owner's invoke: label, spilled values and last result.
 * invokeSuspend stores the result, sets the top bit of label, and calls owner.invoke again with
 * this object as the continuation.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationBase {
    public final SuspendFunction owner;
    public Object result;
    public int label;
    public RectData stateHolder;
    public int index;
    public int size;
    public Object[] spilled;

    public SuspendFunctionContinuation(SuspendFunction owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke((Object) null, this);
    }
}
