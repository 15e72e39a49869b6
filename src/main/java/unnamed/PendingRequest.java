package unnamed;

/** A request waiting to be served; continuation is resumed when it is. */
public final class PendingRequest {
    public final RequestContinuation continuation;

    public PendingRequest(RequestContinuation continuation) {
        this.continuation = continuation;
    }
}
