package unnamed;

public final class ComposeLambda2 extends AbstractLazyObservable implements Function2 {
    public final ValueSupplier $color;
    public final Modifier $modifier;
    public final long $endColor;
    public final long $backgroundColor;
    public final boolean $strokeCap;
    public final float $drawStopIndicator;
    public final CoroutineScope $strokeWidth;
    public final short $trackColor;

    public ComposeLambda2(ValueSupplier color, Modifier modifier, long backgroundColor, long endColor,
                          int strokeCap, float drawStopIndicator, CoroutineScope strokeWidth, int trackColor) {
        super(2);
        this.$color = color;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$endColor = endColor;
        // Only zero versus nonzero survives; invoke passes it back as 1 or 0.
        this.$strokeCap = strokeCap != 0;
        this.$drawStopIndicator = drawStopIndicator;
        this.$strokeWidth = strokeWidth;
        // Narrowed to short, so values outside the short range lose their high bits.
        this.$trackColor = (short) trackColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but unused. A non-Number argument throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ProgressIndicatorKt.LinearIndicator(this.$color, this.$modifier, this.$backgroundColor,
                this.$endColor, this.$strokeCap ? 1 : 0, this.$drawStopIndicator, this.$strokeWidth,
                composer, ComposerFlags.normalize(this.$trackColor | 1));
        return Unit.INSTANCE;
    }
}
