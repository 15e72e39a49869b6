/*
 * Picks a nested-scroll implementation for a NestedScrollView once, at construction time, based on
 * the device's API level.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final NestedScrollCompat impl;

    public NestedScrollHelper(NestedScrollView scrollView) {
        // Devices at API 35 or higher get the platform-specific implementation. All older devices
        // get the fallback built with type byte 8.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new NestedScrollApi35(scrollView);
            return;
        }
        this.impl = new ScrollFallback((byte) 8);
    }

}
