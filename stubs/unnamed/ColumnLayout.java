// Stand-in for Compose's columnMeasurePolicy (ColumnKt).
package unnamed;

/**
 * Both arguments merge into one gravity.
 */
public class ColumnLayout {
    public static ColumnMeasurePolicy columnMeasurePolicy(Alignment arrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(Alignment.gravity(arrangement) | Alignment.gravity(horizontalAlignment));
    }
}
