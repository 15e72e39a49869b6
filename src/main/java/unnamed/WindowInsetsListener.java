/*
 * Applies window insets in one of two ways, chosen by kind: 0 forwards to GeckoView.a with the
 * GeckoView target, and any other kind updates an InsetsHolder. The holder stores two unions of
 * the 519 and 64 type masks, one from the currently visible insets and one ignoring visibility,
 * and walks its nodes only when either union changes. The insets are returned as received.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoView;

public final class WindowInsetsListener implements InsetsListener {
    public final byte kind;
    public final Object target;

    public WindowInsetsListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 0:
                return GeckoView.a((GeckoView) obj, view, insets);
            default:
                {
                    InsetsHolder node = (InsetsHolder) obj;
                    ArrayList nodes = node.nodes;
                    InsetsBox visible = insets.impl.getInsets(519);
                    InsetsImpl configChanges = insets.impl;
                    InsetsBox plus = InsetsBox.union(visible, configChanges.getInsets(64));
                    InsetsBox noIme = InsetsBox.union(configChanges.getInsetsIgnoringVisibility(519),
                            configChanges.getInsetsIgnoringVisibility(64));
                    // Because both stored unions are compared first, repeated identical insets
                    // leave the holder and its nodes untouched.
                    if (!plus.equals(node.first) || !noIme.equals(node.second)) {
                        node.first = plus;
                        node.second = noIme;
                        // Nodes are visited from last to first.
                        for (int i = nodes.size() - 1; i >= 0; i--) {
                            ArrayList children = ((InsetsNode) nodes.get(i)).children;
                            int last = children.size() - 1;
                            if (last >= 0) {
                                throw TextOps.indexedFailure(last, children);
                            }
                        }
                    }
                    return insets;
                }
        }
    }
}
