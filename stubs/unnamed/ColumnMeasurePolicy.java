// Stand-in for Compose's ColumnMeasurePolicy.
package unnamed;

public class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(int gravity) {
        super(COLUMN, gravity);
    }
}
