package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public abstract class ListFactory {

    /** Kotlin's listOf(vararg): a fixed-size list over the elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Arrays.asList(elements);
    }

    /**
     * Reads tor-session.json as (tabs, selectedId). A missing or malformed file gives no tabs and
     * no selection; tabs with a blank id or unknown kind are skipped.
     */
    public static kotlin.Pair<List<SessionRequest>, String> readTorSession(File file) {
        RestoredSession session = Assertions.readSession(new TypedHolder2(file).readJsonFile());
        return new kotlin.Pair<>(session.tabs, session.selectedId);
    }

    /** Writes tabs and selection to filesDir/tor-session.json; a failed write is ignored. */
    public static void saveTorSession(Context context, List<SessionRequest> tabs, String selectedId) {
        try {
            JSONObject json = new JSONObject(ArrayUtils.toSessionJson(tabs, selectedId));
            new TypedHolder2(new File(context.getFilesDir(), "tor-session.json")).writeJsonAtomically(json);
        } catch (Exception e) {
            // Best effort, like the other session writes.
        }
    }

    /**
     * Material's Button (stand-in): a clickable row around content. The one caller passes
     * enabled false with no default mask; the button is shown enabled.
     */
    public static void button(ValueSupplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed) {
        Modifier button = androidx.compose.foundation.ClickableKt.clickable(Modifier.Companion.then(modifier), enabled, null, onClick, 0);
        button = androidx.compose.foundation.layout.PaddingKt.padding(button, 24f, 10f, 0);
        ((ComposerImpl) composer).layout(new RowMeasurePolicy(android.view.Gravity.CENTER), button, content, null);
    }
}
