/*
 * Single-method interface that yields a DataSource.
 */
package unnamed;

public interface DataSourceFactory {
    DataSource createDataSource();
}
