package unnamed;

public final class ResolvedColorProvider implements ColorProvider {
    public final Object source;

    public ResolvedColorProvider(Object layoutNode) {
        this.source = layoutNode;
    }

    public final long resolveColor() {
        LayoutNode node = (LayoutNode) this.source;

        // 1. Try the color held by the node's own style; ColorData.UNSPECIFIED means no color is
        // set.
        ColorStyle colorStyle = (ColorStyle) node.styleHolder.value;
        long color = colorStyle.color;
        if (color != ColorData.UNSPECIFIED) {
            return color;
        }

        // 2. Fallback: read the value provided by the ancestor chain.
        SpanStyle result1 = (SpanStyle) CoroutineUtils.currentValueOf(node, ColorKey.LOCAL);
        if (result1 != null) {
            long color1 = result1.color;
            if (color1 != ColorData.UNSPECIFIED) {
                return color1;
            }
        }

        // 3. Last resort: the default color.
        ColorHolder defaultHolder = (ColorHolder) CoroutineUtils.currentValueOf(node, ColorKeyRegistry.DEFAULT);
        return defaultHolder.color;
    }
}
