package unnamed;

import android.graphics.RenderNode;

/**
 * Holds no state, so every caller shares the single INSTANCE.
 */
public final class RenderNodeDiscarder {

    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    // The token is not used; only the node is passed on.
    public final void discardDisplayList(RenderNode node, RenderToken token) {
        RenderNodeCalls.discardDisplayList(node);
    }
}
