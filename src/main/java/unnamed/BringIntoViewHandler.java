/*
 * Scrolls the host's Android view so that a rectangle becomes visible. It reads a long offset from
 * the source, shifts the supplied rectangle by that offset and asks the view to show that area on
 * screen. A null rectangle requests nothing, and the call still returns Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;

public final class BringIntoViewHandler implements pk {
    public final ViewHost host;

    public BringIntoViewHandler(ViewHost host) {
        this.host = host;
    }

    @Override
    public final Object m(yd1 source, ValueSupplier rectSupplier, ContinuationBase continuation) {
        View view = Strings.toView(this.host);
        long offset = source.R(0L);
        RectData rect = (RectData) rectSupplier.getValue();
        RectData translated = rect != null ? rect.translate(offset) : null;
        if (translated != null) {
            // The float edges are truncated to int by the casts. For example, a left edge of 10.7
            // becomes 10.
            view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
