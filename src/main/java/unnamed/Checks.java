package unnamed;

import android.view.Gravity;
import android.view.View;

/** Checks on values and results. */
public final class Checks {
    private Checks() {
    }

    /** Rethrows the Throwable of a failed result (ErrorResult or a Kotlin Result failure). */
    public static void throwOnFailure(Object result) {
        if (result instanceof ErrorResult) {
            Checks.<RuntimeException>rethrow(((ErrorResult) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws NullPointerException for a null value, else returns it. */
    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws error unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Compose's Spacer (stand-in): an empty view sized by modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.emit(new View(composerImpl.context), modifier);
    }

    /** Material's IconButton (stand-in): a clickable 48 dp box around content; bit 2 of defaults means enabled. */
    public static void iconButton(ValueSupplier onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        Modifier box = androidx.compose.foundation.layout.SizeKt.size(Modifier.Companion, 48f).then(modifier);
        box = androidx.compose.foundation.ClickableKt.clickable(box, (defaults & 4) != 0 || enabled, null, onClick, 0);
        ((ComposerImpl) composer).layout(new BoxMeasurePolicy(Gravity.CENTER), box, content, null);
    }
}
