package unnamed;

public final class ProgressPainter extends LambdaBase implements CoroutineScope {
   public final boolean $indeterminate;
   public final float $progressSpacing;
   public final ValueSupplier $playHead;
   public final long $color;
   public final long $overlapColor;
   public final CoroutineScope $drawGapLine;

   public ProgressPainter(int indeterminate, float progressSpacing, ValueSupplier playHead, long color, long overlapColor, CoroutineScope drawGapLine) {
      super(1);
      this.$indeterminate = indeterminate != 0;
      this.$progressSpacing = progressSpacing;
      this.$playHead = playHead;
      this.$color = color;
      this.$overlapColor = overlapColor;
      this.$drawGapLine = drawGapLine;
   }

   public final void draw(CanvasScope scope) {
      float width = SizeUtils.widthOf(scope.getSize());
      float spacing;
      // Only when indeterminate and not wider than tall is the spacing widened by the width in
      // pixels.
      if (this.$indeterminate && !(SizeUtils.widthOf(scope.getSize()) > SizeUtils.heightOf(scope.getSize()))) {
         spacing = this.$progressSpacing + scope.toPixels(width);
      } else {
         spacing = this.$progressSpacing;
      }

      // Converts the spacing to a fraction of the pixel height, the unit used by drawSegment.
      // Example: spacing 4 over a height of 40 px gives 0.1. With playHead 0.5, the gap is 0.1 and
      // the trailing segment runs from 0.6 to 1.
      spacing /= scope.toPixels(SizeUtils.heightOf(scope.getSize()));
      float playHead = ((Number) this.$playHead.getValue()).floatValue();
      float gapEnd = Math.min(playHead, spacing);
      float start = gapEnd + playHead;
      // The trailing segment is skipped when the gap pushes its start past the end.
      if (start <= 1.0F) {
         ProgressDrawing.drawSegment(scope, start, 1.0F, this.$color, width, this.$indeterminate ? 1 : 0);
      }

      ProgressDrawing.drawSegment(scope, 0.0F, playHead, this.$overlapColor, width, this.$indeterminate ? 1 : 0);
      this.$drawGapLine.invoke(scope);
   }

   @Override
   public final Object invoke(Object scope) {
      draw((CanvasScope) scope);
      return UnitValue.INSTANCE;
   }
}
