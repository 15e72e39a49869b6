package unnamed;

/** Counts frames; it must be updated on the thread of handlerHolder's handler. */
public final class FrameCounter {
    public final Object handlerHolder;
    public int count;

    public FrameCounter(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }
}
