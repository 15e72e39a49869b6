package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draw callback that draws the content first and then the shape over it.
 */
public final class ShapeDrawLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ Brush $brush;
    public final /* synthetic */ long $topLeft;
    public final /* synthetic */ long $borderSize;
    public final /* synthetic */ boolean $fillArea;
    public final /* synthetic */ long $cornerRadius;
    public final /* synthetic */ float $strokeWidth;
    public final /* synthetic */ float $halfStroke;
    public final /* synthetic */ ShapeStyle $borderStroke;

    public ShapeDrawLambda(boolean fillArea, Brush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, ShapeStyle borderStroke) {
        super(1);
        this.$fillArea = fillArea;
        this.$brush = brush;
        this.$cornerRadius = cornerRadius;
        this.$halfStroke = halfStroke;
        this.$strokeWidth = strokeWidth;
        this.$topLeft = topLeft;
        this.$borderSize = borderSize;
        this.$borderStroke = borderStroke;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        drawScope.drawContent();
        CanvasDrawScope canvasScope = drawScope.canvasScope;
        // With fillArea set, the brush is drawn using zero for both position arguments and no
        // explicit style.
        if (this.$fillArea) {
            DrawScope.drawShape(drawScope, this.$brush, 0L, 0L, this.$cornerRadius, (ShapeStyle) null, 246);
        } else {
            long j = this.$cornerRadius;
            float f = this.$halfStroke;
            // When the horizontal part of cornerRadius is below halfStroke, drawing is clipped to a
            // rectangle inset by strokeWidth on every side. For example, a 100x50 area with
            // strokeWidth 4 clips to (4,4)-(96,46).
            if (CornerUnits.horizontal(j) < f) {
                float f2 = this.$strokeWidth;
                float d = PackedSize.width(canvasScope.getSize()) - f2;
                float b = PackedSize.height(canvasScope.getSize()) - f2;
                Brush brush = this.$brush;
                long j2 = this.$cornerRadius;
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
                // Otherwise the border stroke is used, with the corner value passed through
                // Checks.shrink(f, j).
                DrawScope.drawShape(drawScope, this.$brush, this.$topLeft, this.$borderSize, Checks.shrink(f, j), this.$borderStroke, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
