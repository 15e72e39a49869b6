package unnamed;

/**
 * Draw callback that draws the content first and then the shape over it.
 */
public final class ShapeDrawLambda extends Lambda implements Function1 {
    public final /* synthetic */ Brush $color$inlined;
    public final /* synthetic */ long $disabledActionBackground;
    public final /* synthetic */ long $disabledActionContent;
    public final /* synthetic */ boolean $inset;
    public final /* synthetic */ long $rippleRadius;
    public final /* synthetic */ float $rippleSize;
    public final /* synthetic */ float $radius;
    public final /* synthetic */ ShapeStyle $shape;

    public ShapeDrawLambda(boolean z, Brush brush, long j, float f, float f2, long j2, long j3, ShapeStyle shapeStyle) {
        super(1);
        this.$inset = z;
        this.$color$inlined = brush;
        this.$rippleRadius = j;
        this.$radius = f;
        this.$rippleSize = f2;
        this.$disabledActionBackground = j2;
        this.$disabledActionContent = j3;
        this.$shape = shapeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        drawScope.drawContent();
        CanvasDrawScope canvasScope = drawScope.canvasScope;
        // With inset set, the brush is drawn using zero for both position arguments and no
        // explicit style.
        if (this.$inset) {
            DrawScope.drawShape(drawScope, this.$color$inlined, 0L, 0L, this.$rippleRadius, (ShapeStyle) null, 246);
        } else {
            long j = this.$rippleRadius;
            float f = this.$radius;
            // When the horizontal part of rippleRadius is below radius, drawing is clipped to a
            // rectangle inset by rippleSize on every side. For example, a 100x50 area with
            // rippleSize 4 clips to (4,4)-(96,46).
            if (CornerUnits.horizontal(j) < f) {
                float f2 = this.$rippleSize;
                float d = PackedSize.width(canvasScope.getSize()) - f2;
                float b = PackedSize.height(canvasScope.getSize()) - f2;
                Brush brush = this.$color$inlined;
                long j2 = this.$rippleRadius;
                DrawContext drawContext = canvasScope.drawContext;
                long t = drawContext.getSize();
                // The canvas is saved here and restored in finally, so the clip cannot leak into
                // later drawing even if drawShape throws.
                drawContext.getCanvas().save();
                try {
                    DrawContext innerContext = (DrawContext) ((DrawTransform) drawContext.transform).drawContext;
                    innerContext.getCanvas().clipRect(f2, f2, d, b, 0);
                    DrawScope.drawShape(drawScope, brush, 0L, 0L, j2, (ShapeStyle) null, 246);
                } finally {
                    Formatter.restoreCanvas(drawContext, t);
                }
            } else {
                // Otherwise the shape style is used, with the corner value passed through
                // Checks.shrink(f, j).
                DrawScope.drawShape(drawScope, this.$color$inlined, this.$disabledActionBackground, this.$disabledActionContent, Checks.shrink(f, j), this.$shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
