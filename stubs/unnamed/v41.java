// Stand-in for Compose's box measure policy (BoxMeasurePolicy) under its obfuscated name v41.
package unnamed;

public class v41 extends MeasurePolicy {
    public v41(int gravity) {
        super(BOX, gravity);
    }
}
