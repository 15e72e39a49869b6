/*
 * Holds a SparseBooleanArray of int flags; the constructor keeps the caller's instance.
 */
package unnamed;

import android.util.SparseBooleanArray;

/** Set of int flags. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
