// Stand-in for Compose's MeasurePolicy: only says whether a node lays out its children as a box,
// a row or a column, and with which gravity.
package unnamed;

public class MeasurePolicy {
    public static final byte BOX = 0;
    public static final byte ROW = 1;
    public static final byte COLUMN = 2;

    public final byte kind;
    /** android.view.Gravity flags for the children. */
    public final int gravity;

    public MeasurePolicy(byte kind, int gravity) {
        this.kind = kind;
        this.gravity = gravity;
    }
}
