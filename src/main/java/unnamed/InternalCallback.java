/*
 * Adapts the framework's AccessibilityNodeProvider to a SharedStateAdapter: node creation,
 * actions, focus lookup and extra node data each pass straight to one adapter method, and the
 * results return unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The framework node provider that hands its calls to a SharedStateAdapter. */
public final class InternalCallback extends AccessibilityNodeProvider {
    public final SharedStateAdapter adapter;

    public InternalCallback(SharedStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return this.adapter.getSession(virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The adapter's boolean tells the framework whether the action was handled.
        return this.adapter.onSessionCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type argument is dropped; the adapter's no-argument getSession answers every
        // focus request.
        return this.adapter.getSession();
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.adapter.onSessionEvent(virtualViewId, info, extraDataKey, arguments);
    }
}
