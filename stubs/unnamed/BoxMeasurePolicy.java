// Stand-in for Compose's BoxMeasurePolicy: lays out its children as a box.
package unnamed;

public class BoxMeasurePolicy extends MeasurePolicy {
    public BoxMeasurePolicy(int gravity) {
        super(BOX, gravity);
    }
}
