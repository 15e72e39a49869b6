// Stand-in for Compose's node factory type under the name tx the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface tx extends Function0<Object> {
}
