// Stand-in for Compose's Alignment and Arrangement values: both are carried as a gravity.
package unnamed;

import android.view.Gravity;

/**
 * Alignments and arrangements both reduce to an Android Gravity int; null gives 0.
 */
public class Alignment {
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    static int gravity(Alignment alignment) {
        return alignment == null ? 0 : alignment.gravity;
    }
}
