/*
 * Adds bounds to a CursorAnchorInfo builder for an index range, then returns the same builder. The
 * range runs from the index layoutResult.b.c gives for the rectangle's b coordinate to the one for
 * its d coordinate.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorInfoHelper {
    public static final CursorAnchorInfo.Builder addVisibleCharacterBounds(CursorAnchorInfo.Builder builder, dg2 layoutResult, ys1 innerTextFieldBounds) {
        // When innerTextFieldBounds.e() is true, nothing is added and the builder comes back
        // unchanged.
        if (!innerTextFieldBounds.e()) {
            int startIndex = layoutResult.b.c(((float) innerTextFieldBounds.b));
            int endIndex = layoutResult.b.c((float) innerTextFieldBounds.d);
            // The range is inclusive at both ends; for example, 2 and 4 pass 2, 3 and 4 to k8.p. A
            // start past the end adds nothing.
            if (startIndex <= endIndex) {
                int offset = startIndex;
                while (true) {
                    k8.p(builder, layoutResult.f(offset), layoutResult.b.d(offset), layoutResult.g(offset), layoutResult.b.b(offset));
                    if (offset == endIndex) {
                        break;
                    }
                    offset++;
                }
            }
        }
        return builder;
    }
}
