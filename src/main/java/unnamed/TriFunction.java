/*
 * Untyped three-argument function that is also a Kotlin Function, so it can be passed where one is
 * expected.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function<Object> {
    Object apply(Object first, Object second, Object third);
}
