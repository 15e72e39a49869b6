// Stand-in for Compose's (Material's) DropdownMenuItem: a clickable row with the leading icon, the text and
// the trailing content. Bit 5 of defaults leaves enabled at true.
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws with plain views, using fixed padding of 12 by 8 and 12 after the icon; colors and
 * contentPadding are ignored.
 */
public final class ButtonRow {
    public static void render(Object text, Producer onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        composerImpl.startReplaceableGroup(-1564716777);
        Modifier row = androidx.compose.foundation.layout.SizeKt.fillMaxWidth.then(modifier);
        row = androidx.compose.foundation.ClickableKt.clickable(row, isEnabled, null, onClick, 0);
        row = androidx.compose.foundation.layout.PaddingKt.padding(row, 12f, 8f, 0);
        composerImpl.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), row, (Function2) (c, flags) -> {
            if (leadingIcon != null) {
                ComposeRuntime.call(leadingIcon, null, composerImpl, 0);
                Checks.spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.width(Modifier.Companion, 12f));
            }
            composerImpl.layout(new BoxMeasurePolicy(Gravity.CENTER_VERTICAL), RowScopeInstance.weight(Modifier.Companion), text, null);
            if (trailingIcon != null) {
                ComposeRuntime.call(trailingIcon, null, composerImpl, 0);
            }
            return Unit.INSTANCE;
        }, null);
        composerImpl.endReplaceableGroup(false);
    }
}
