// Stand-in for Compose's node setter type under the name ab the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ab extends Function2<Object, Object, Object> {
}
