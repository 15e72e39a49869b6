/*
 * Re-runs LinearIndicator with the arguments captured when it was built, when invoked with a
 * Composer. It returns Unit. Each invocation makes the same call again with the same captured
 * values, so none of its fields change after construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinearIndicatorRestart extends AbstractLazyObservable implements Function2<Object, Object, Object> {
    public final ValueSupplier $value;
    public final Modifier $modifier;
    public final long $stopColor;
    public final long $startColor;
    public final boolean $capStyle;
    public final float $gapSize;
    public final Function1 $animatedStops;
    public final short $changed;

    public LinearIndicatorRestart(ValueSupplier value, Modifier modifier, long startColor, long stopColor,
                                  int capStyle, float gapSize, Function1 animatedStops, int changed) {
        super(2);
        this.$value = value;
        this.$modifier = modifier;
        this.$startColor = startColor;
        this.$stopColor = stopColor;
        this.$capStyle = capStyle != 0;
        this.$gapSize = gapSize;
        this.$animatedStops = animatedStops;
        this.$changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $capStyle goes back to the int 1 or 0. The stored changed flags get bit 1 set before
        // they pass through updateChangedFlags.
        ProgressIndicatorKt.LinearIndicator(this.$value, this.$modifier, this.$startColor,
                this.$stopColor, this.$capStyle ? 1 : 0, this.$gapSize, this.$animatedStops,
                composer, ComposeRuntime.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
