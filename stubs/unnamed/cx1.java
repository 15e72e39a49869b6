// Stand-in for Compose's row measure policy (RowMeasurePolicy) under its obfuscated name cx1.
package unnamed;

public class cx1 extends MeasurePolicy {
    public cx1(int gravity) {
        super(ROW, gravity);
    }
}
