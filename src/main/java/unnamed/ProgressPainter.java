package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressPainter extends Lambda<Object> implements Function1<Object, Object> {
   public final boolean $capStyle;
   public final float $gapSize;
   public final ValueSupplier $value;
   public final long $stopColor;
   public final long $startColor;
   public final Function1 $stops;

   public ProgressPainter(int capStyle, float gapSize, ValueSupplier value, long stopColor, long startColor, Function1 stops) {
      super(1);
      this.$capStyle = capStyle != 0;
      this.$gapSize = gapSize;
      this.$value = value;
      this.$stopColor = stopColor;
      this.$startColor = startColor;
      this.$stops = stops;
   }

   public final void draw(CanvasScope scope) {
      float width = SizeUtils.widthOf(scope.getSize());
      float spacing;
      // Only with a cap style and not wider than tall is the spacing widened by the width in
      // pixels.
      if (this.$capStyle && !(SizeUtils.widthOf(scope.getSize()) > SizeUtils.heightOf(scope.getSize()))) {
         spacing = this.$gapSize + scope.toPixels(width);
      } else {
         spacing = this.$gapSize;
      }

      // Converts the spacing to a fraction of the pixel height, the unit used by drawSegment.
      // Example: spacing 4 over a height of 40 px gives 0.1. With progress 0.5, the gap is 0.1 and
      // the trailing segment runs from 0.6 to 1.
      spacing /= scope.toPixels(SizeUtils.heightOf(scope.getSize()));
      float progress = ((Number) this.$value.getValue()).floatValue();
      float gapEnd = Math.min(progress, spacing);
      float start = gapEnd + progress;
      // The trailing segment is skipped when the gap pushes its start past the end.
      if (start <= 1.0F) {
         ProgressDrawing.drawSegment(scope, start, 1.0F, this.$stopColor, width, this.$capStyle ? 1 : 0);
      }

      ProgressDrawing.drawSegment(scope, 0.0F, progress, this.$startColor, width, this.$capStyle ? 1 : 0);
      this.$stops.invoke(scope);
   }

   @Override
   public final Object invoke(Object scope) {
      draw((CanvasScope) scope);
      return Unit.INSTANCE;
   }
}
