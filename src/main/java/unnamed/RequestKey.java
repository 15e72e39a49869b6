/*
 * Key built from round-rect parameters. equals and hashCode use only request, so the prepared job
 * never affects lookups. Parameters that are not simple get a new job with the round rect added to
 * it; simple ones leave pending null.
 */
package unnamed;

public final class RequestKey extends RequestKeyBase {
    public final Job pending;
    public final RoundRectParams request;

    public RequestKey(RoundRectParams roundRectParams) {
        this.request = roundRectParams;
        Job job;
        if (!Strings.isSimple(roundRectParams)) {
            job = Assertions.newJob();
            GraphicsPath.addRoundRect(job, roundRectParams);
        } else {
            job = null;
        }
        this.pending = job;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RequestKey) && this.request.equals(((RequestKey) obj).request));
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
}
