package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the accessibility node info of one virtual view. */
public class Session {
    public final AccessibilityNodeInfo info;

    public Session(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
