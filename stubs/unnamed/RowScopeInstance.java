// Stand-in for Compose's RowScopeInstance: the one scope object the stand-in hands to row, column,
// box and lazy-item content (the scopes carry nothing here); weight is RowScope.weight.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowScopeInstance implements WeightModifiers, Scope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public static Modifier weight(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1f, true));
    }
}
