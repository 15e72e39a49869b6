// Stand-in for Compose's node setter type under the name ComposeKeyHash the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeKeyHash extends Function2<Object, Object, Object> {
}
