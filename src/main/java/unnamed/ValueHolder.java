/*
 * Holds the DataSource2 passed at construction, exposed as `owner`.
 */
package unnamed;

public final class ValueHolder {
  public final DataSource2 owner;

  public ValueHolder(DataSource2 dataSource) {
    this.owner = dataSource;
  }
}
