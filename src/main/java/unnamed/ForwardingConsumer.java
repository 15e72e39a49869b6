package unnamed;

public final class ForwardingConsumer implements Sink {
    public final LoadEventDispatcher dispatcher;
    public final LoadEventInfo event;
    public final SourceInfo data;
    public final int flags;

    public ForwardingConsumer(LoadEventDispatcher dispatcher, LoadEventInfo event, SourceInfo data, int flags) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final void accept(Object listener) {
        LoadEventDispatcher dispatcher = this.dispatcher;
        ((LoadEventListener)listener).onLoadProgress(dispatcher.windowIndex, dispatcher.periodId, this.event, this.data, this.flags);
    }
}
