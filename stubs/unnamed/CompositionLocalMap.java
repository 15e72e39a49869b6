// Stand-in for Compose's CompositionLocalMap (also al1, ComposeModifier): the locals provided at a
// node; the stand-in's nodes do not need them.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap implements al1, ComposeModifier {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
