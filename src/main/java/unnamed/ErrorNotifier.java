package unnamed;

/** Passes an error to the dispatcher's listener; kind 7 is an audio sink error. */
public final class ErrorNotifier implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;
    public final byte kind;

    public ErrorNotifier(EventDispatcher dispatcher, Exception error, byte kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EventDispatcher.ErrorListener listener = this.dispatcher.errorListener;
        if (listener != null) {
            listener.onError(this.error, this.kind);
        }
    }
}
