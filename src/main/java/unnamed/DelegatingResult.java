/*
 * Wraps a Snapshotted delegate as a ResultElement through one final field.
 */
package unnamed;

public final class DelegatingResult implements ResultElement {
  public final Snapshotted delegate;

  public DelegatingResult(Snapshotted delegate) {
    this.delegate = delegate;
  }
}
