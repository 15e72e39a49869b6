package unnamed;

import net.alvorix.browserapp.tor.TorActivity;

/**
 * Two-argument function whose behavior is picked by mode. The target, name and arg captured at
 * construction are passed to the chosen renderer.
 */
public final class BinaryDispatcher implements BinaryFunction {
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
        byte mode = this.mode;
        int arg = this.arg;
        String name = this.name;
        Object target = this.target;
        // Mode 0 renders the content model, any other mode the Tor activity surface.
        switch (mode) {
            case 0:
                ContentModel model = (ContentModel) target;
                ComposerContext composer = (ComposerContext) first;
                ((Integer) second).intValue();
                // Bit 1 is always set in the flags given to the renderer, whatever arg holds. The
                // Integer argument is unboxed but its value is not used.
                ContentRenderer.render(model, name, composer, ChangeFlags.update(arg | 1));
                return UnitValue.INSTANCE;
            default:
                return TorActivity.renderEngineSurface((TorActivity) target, name, arg, (ComposerContext) first, (Integer) second);
        }
    }
}
