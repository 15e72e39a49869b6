/*
 * Forwards a load-progress callback to whatever listener it is given, using a dispatcher plus the
 * event, source data and retry count captured when it was built.
 */
package unnamed;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final LoadEventDispatcher dispatcher;
    public final LoadEventInfo event;
    public final SourceInfo data;
    public final int retryCount;

    public ForwardingConsumer(LoadEventDispatcher dispatcher, LoadEventInfo event, SourceInfo data, int retryCount) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.data = data;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object listener) {
        LoadEventDispatcher dispatcher = this.dispatcher;
        ((LoadEventListener)listener).onLoadProgress(dispatcher.windowIndex, dispatcher.periodId, this.event, this.data, this.retryCount);
    }
}
