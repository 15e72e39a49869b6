/*
 * A two-argument callback whose mode byte selects the render call. Mode 0 draws the captured
 * content model with the composer; other modes hand the Tor activity, name, arg, composer and the
 * raw Integer to its engine-surface renderer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.alvorix.browserapp.tor.TorActivity;

public final class BinaryDispatcher implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Object target;
    public final String name;
    public final int arg;

    public BinaryDispatcher(Object target, String name, int arg, byte mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Mode 0 renders the content model, any other mode the Tor activity surface.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ContentRenderer.render((ContentModel) this.target, this.name, composer, ComposeRuntime.updateChangedFlags(this.arg | 1));
                return Unit.INSTANCE;
            default:
                return TorActivity.renderEngineSurface((TorActivity) this.target, this.name, this.arg, (Composer) first, (Integer) second);
        }
    }
}
