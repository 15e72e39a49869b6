// Stand-in for Compose's rowMeasurePolicy (RowKt).
package unnamed;

public class RowLayout {
    /**
     * Only ORs both gravities; Compose measures.
     */
    public static RowMeasurePolicy rowMeasurePolicy(Alignment arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(Alignment.gravity(arrangement) | Alignment.gravity(verticalAlignment));
    }
}
