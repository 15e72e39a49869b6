package unnamed;

/** Hands a load event to a Receiver: kind 0 a completed load, 1 a canceled one. */
public final class ForwardingTask implements Sink {
    public final Position target;
    public final Handler2 event;
    public final AnimationState data;
    public final byte kind;

    public ForwardingTask(Position target, Handler2 event, AnimationState data, byte kind) {
        this.target = target;
        this.event = event;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        Receiver receiver = (Receiver) o;
        if (this.kind == 0) {
            receiver.onLoadCompleted(this.target.first, this.target.second, this.event, this.data);
        } else {
            receiver.onLoadCanceled(this.target.first, this.target.second, this.event, this.data);
        }
    }
}
