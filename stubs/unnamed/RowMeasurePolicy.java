// Stand-in for Compose's RowMeasurePolicy: lays out its children as a row.
package unnamed;

public class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(int gravity) {
        super(ROW, gravity);
    }
}
