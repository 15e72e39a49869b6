// Stand-in for Compose's rowMeasurePolicy (RowKt).
package unnamed;

public class RowLayout {
    public static cx1 rowMeasurePolicy(Alignment arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return new cx1(Alignment.gravity(arrangement) | Alignment.gravity(verticalAlignment));
    }
}
