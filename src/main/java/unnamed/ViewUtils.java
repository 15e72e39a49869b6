/*
 * Static helper that returns a view's unique drawing id.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils {

    public static final long getViewDrawingId(final View view) {
        return view.getUniqueDrawingId();
    }
}
