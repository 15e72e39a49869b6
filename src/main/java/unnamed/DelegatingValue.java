/*
 * Wraps a ValueDelegate as a ValueElement through one final field.
 */
package unnamed;

public final class DelegatingValue implements ValueElement {
  public final ValueDelegate delegate;

  public DelegatingValue(ValueDelegate delegate) {
    this.delegate = delegate;
  }
}
