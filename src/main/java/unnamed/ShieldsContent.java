/*
 * Composable content callback for one indexed shields item, with kind selecting what is rendered.
 * Kind 0 builds a slot row from two remembered lambdas, kind 1 draws the item itself, and any
 * other kind defers to TorActivity.renderShieldsRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.alvorix.browserapp.tor.TorActivity;

public final class ShieldsContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int index;

    public ShieldsContent(int index, byte kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int flagsInt = (Integer) flags;
        switch (this.kind) {
            case 0:
                // The body is skipped after impl.skipToGroupEnd() only when the low two flag bits equal 2 and
                // impl.getSkipping() is true.
                if ((flagsInt & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The two integers key the remembered lambdas, and IndexedContent kinds 1 and 2
                // fill the first and third slots; 390 is passed as the flags argument.
                ListItemKt.slotRow(ComposeRuntime.rememberComposableLambda(-1572379216, new IndexedContent(index, (byte) 1), (Composer) composer), null, ComposeRuntime.rememberComposableLambda(-2029959118, new IndexedContent(index, (byte) 2), (Composer) composer), (Composer) composer, 390);
                return unit;
            case 1:
                // Same skip rule as kind 0.
                if ((flagsInt & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                CoroutineUtils.shieldsItem(index, 0, (Composer) composer, null);
                return unit;
            default:
                // The raw flags are passed on, and the callee's result is returned instead of
                // Unit.
                return TorActivity.renderShieldsRow(index, (Composer) composer, flagsInt);
        }
    }
}
