package unnamed;

import kotlin.jvm.functions.Function2;
import net.alvorix.browserapp.MainActivity;

/**
 * MainActivity's composable content, chosen by kind: 1 is the root (the theme around kind 0), 0
 * the browser screen bound to the activity's view model.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final byte kind;

    public ContentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            return MainActivity.rootContent(activity, (Composer) composer, (Integer) changed);
        }
        return MainActivity.contentWithVm(activity, (Composer) composer, (Integer) changed);
    }
}
