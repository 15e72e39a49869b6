/*
 * A no-argument function type whose getValue returns one result.
 */
package unnamed;

import kotlin.Function;

public interface ValueSupplier extends Function<Object> {
    Object getValue();
}
