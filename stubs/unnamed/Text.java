// Stand-in for Compose's Text (see below).
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for Compose's Text: emits a TextView. The last int is the default mask: bit 2 leaves
 * the colour unset, bit 13 the line limit.
 */
public class Text {
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextView view = new TextView(composerImpl.context);
        view.setText(text);
        if ((defaults & 4) == 0 && ColorData.isSpecified(color)) {
            view.setTextColor(ColorData.toArgb(color));
        }
        if ((defaults & 0x2000) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (style != null && style.fontSize > 0f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        composerImpl.emit(view, modifier);
    }
}
