// Stand-in for Compose's LayoutWeightElement: RowScope/ColumnScope weight.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends unnamed.Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
