package unnamed;

/** Error event wrapped for delivery. */
public final class WrappedError {
    public final PendingEvent event;

    public WrappedError(PendingEvent event) throws WrapException {
        this.event = event;
    }
}
