/*
 * A two-argument function that draws through ComposableRenderer.render, passing the modifier,
 * fraction and timeNanos fixed at construction together with the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutLambda extends AbstractLazyObservable implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final float fraction;
    public final long timeNanos;

    public LayoutLambda(Modifier modifier, float fraction, long timeNanos, int flags) {
        super(2);
        this.modifier = modifier;
        this.fraction = fraction;
        this.timeNanos = timeNanos;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // The received changed argument is not forwarded; render always gets the flags derived
        // from 1.
        int changedFlags = ComposeRuntime.updateChangedFlags(1);
        ComposableRenderer.render(modifier, fraction, timeNanos, composer, changedFlags);
        return EmptyResult.INSTANCE;
    }
}
