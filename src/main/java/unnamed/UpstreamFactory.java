package unnamed;

/** Makes the data source that a wrapping source reads through. */
public interface UpstreamFactory extends DataSourceFactory {
}
