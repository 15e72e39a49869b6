package unnamed;

public final class ForwardingConsumer implements Sink {
    public final LoadEventDispatcher target;
    public final LoadEventInfo handler;
    public final SourceInfo source;
    public final int flags;

    public ForwardingConsumer(LoadEventDispatcher target, LoadEventInfo handler, SourceInfo source, int flags) {
        this.target = target;
        this.handler = handler;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final void accept(Object o) {
        LoadEventDispatcher position = this.target;
        ((LoadEventListener)o).onLoadProgress(position.windowIndex, position.periodId, this.handler, this.source, this.flags);
    }
}
