/*
 * Holds the DataSource2 passed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final DataSource2 source;

    public SourceHolder(DataSource2 dataSource, UnusedContext module) {
        this.source = dataSource;
    }
}
