/*
 * A single-method contract that maps a value to a new value within a given scope.
 */
package unnamed;

public interface Transformer {
    Object transform(TransformScope scope, Object value);
}
