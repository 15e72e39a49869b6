package unnamed;

/** A log statement: when it happened and where (site, null until known). */
public final class LogRecord {
    public final long timestampNanos;
    public final Object site;

    public LogRecord(long timestampNanos, Object site) {
        this.timestampNanos = timestampNanos;
        this.site = site;
    }
}
