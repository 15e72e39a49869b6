// Stand-in for Compose's AndroidView interop: the view factory makes is remembered in the current
// group (made once), update runs on it each pass, and it is shown with modifier.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class AndroidView {
    private AndroidView() {
    }

    public static View view(Function1 factory, Function1 update, Modifier modifier, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1783766393);
        Object remembered = composerImpl.rememberedValue();
        if (!(remembered instanceof View)) {
            remembered = factory.invoke(composerImpl.context);
            composerImpl.updateRememberedValue(remembered);
        }
        View view = (View) remembered;
        if (update != null) {
            update.invoke(view);
        }
        composerImpl.emit(view, modifier);
        composerImpl.endReplaceableGroup(false);
        return view;
    }
}
