/*
 * Wraps a layout coordinator around a measuring modifier: measuring and all four intrinsic size
 * queries go to measurePolicy, with this coordinator and its wrapped coordinator as arguments. A
 * lookahead delegate supplies alignment lines. It is made in the constructor for nodes under a
 * lookahead root, or later by ensureLookaheadDelegate. Drawing goes to the wrapped coordinator
 * first, and placement positions this coordinator before the measure result places its children.
 */
package unnamed;

public final class BoundsLayoutNode extends LayoutCoordinator {
    /**
     * Shared by every instance and set once in the static block with a 1.0 stroke width and style
     * 1; it is used only when the owner asks to show layout bounds.
     */
    public static final GraphicsPaint boundsPaint;
    public MeasuringModifier measurePolicy;
    public ModifierLookahead boundsNode;

    static {
        GraphicsPaint paint = AbstractMessageBase.newPaint();
        paint.setColor(ColorHolder.debugBounds);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public BoundsLayoutNode(TreeNode layoutNode, MeasuringModifier modifier) {
        super(layoutNode);
        this.measurePolicy = modifier;
        // Left null outside a lookahead scope, so getLookaheadDelegate returns null until
        // ensureLookaheadDelegate creates it.
        this.boundsNode = layoutNode.lookaheadRoot != null ? new ModifierLookahead(this) : null;
        // Nodes whose kind set carries bit 0x200 are rejected
        if ((((ModifierElementNode) modifier).node.kindSet & 512) != 0) {
            BundleMapper.reportUnsupported();
            throw null;
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.boundsNode == null) {
            this.boundsNode = new ModifierLookahead(this);
        }
    }

    @Override
    public final LookaheadState getLookaheadDelegate() {
        return this.boundsNode;
    }

    public final void setMeasurePolicy(MeasuringModifier modifier) {
        // A different modifier whose node has bit 0x200 set is reported and not stored, so the
        // previous policy stays; an equal modifier, or one without that bit, replaces it.
        if (!modifier.equals(this.measurePolicy) && (((ModifierElementNode) modifier).node.kindSet & 512) != 0) {
            BundleMapper.reportUnsupported();
            return;
        }
        this.measurePolicy = modifier;
    }

    @Override
    public final ModifierElementNode getTail() {
        return ((ModifierElementNode) this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurePolicy.maxIntrinsicHeight(this, this.wrapped, i);
    }

    @Override
    public final int alignmentPosition(AlignmentKey key) {
        ModifierLookahead lookahead = this.boundsNode;
        if (lookahead != null) {
            Integer num = (Integer) lookahead.alignmentLines.get(key);
            // Integer.MIN_VALUE stands for a key missing from the lookahead map; without a
            // delegate the value comes from Checks.defaultAlignmentPosition instead.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        return Checks.defaultAlignmentPosition(this, key);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurePolicy.minIntrinsicHeight(this, this.wrapped, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurePolicy.minIntrinsicWidth(this, this.wrapped, i);
    }

    @Override
    public final PlaceableItem measure(long j) {
        // Constraints are recorded before the modifier measures; its result is stored and
        // onMeasured runs before this coordinator is returned as the placeable.
        setMeasuredConstraints(j);
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        setMeasureResult(modifier.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurePolicy.maxIntrinsicWidth(this, this.wrapped, i);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, LayerClip layerClip) {
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.draw(canvas, layerClip);
        if (OwnerLookup.require(this.layoutNode).getShowLayoutBounds()) {
            // Drawn after the wrapped content, so the border lies on top of it.
            drawBorder(canvas, boundsPaint);
        }
    }

    @Override
    public final void placeAt(long j, float f, LayerBlock layerBlock) {
        placeSelf(j, f, layerBlock);
        // Shallow placement stops once this coordinator is positioned: onPlaced is not called and
        // no children are placed.
        if (this.shallowPlacing) {
            return;
        }
        onPlaced();
        getMeasureResult().placeChildren();
    }
}
