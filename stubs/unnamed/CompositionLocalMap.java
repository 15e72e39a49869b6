// Stand-in for Compose's CompositionLocalMap: the locals provided at a node; the stand-in's nodes
// do not need them.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
