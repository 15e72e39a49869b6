/*
 * Plain pair of untyped references, a surface helper and an events handler, with no behavior.
 */
package unnamed;

/** Frame statistics of a camera session. */
public final class SessionStatistics {
    public final Object surfaceHelper;
    public final Object eventsHandler;

    public SessionStatistics(Object surfaceHelper, Object eventsHandler) {
        this.surfaceHelper = surfaceHelper;
        this.eventsHandler = eventsHandler;
    }
}
