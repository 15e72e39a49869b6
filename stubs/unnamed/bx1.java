// Stand-in for Compose's rowMeasurePolicy under the obfuscated name bx1.a.
package unnamed;

public final class bx1 {
    public static RowMeasurePolicy a(Alignment arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
