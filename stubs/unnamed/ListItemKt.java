// Stand-in for Material's ListItem (see below).
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Material's ListItem (slotRow, stand-in): a full-width row, the headline filling it, then the trailing content. */
public final class ListItemKt {
    private ListItemKt() {
    }

    public static void slotRow(Object headline, Modifier modifier, Object trailing, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Modifier row = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth.then(modifier), 16f, 8f, 0);
        composerImpl.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), row, (Function2) (c, flags) -> {
            composerImpl.layout(new BoxMeasurePolicy(Gravity.CENTER_VERTICAL), RowScopeInstance.weight(Modifier.Companion), headline, null);
            if (trailing != null) {
                ComposeRuntime.call(trailing, null, composerImpl, 0);
            }
            return Unit.INSTANCE;
        }, null);
    }
}
