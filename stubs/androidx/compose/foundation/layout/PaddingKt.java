// Stand-in for Compose's padding modifier: padding(horizontal, vertical); bit 0
// of defaults leaves horizontal at 0, bit 1 vertical.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        Modifier padding = new Modifier();
        padding.paddingHorizontal = (defaults & 1) != 0 ? 0f : horizontal;
        padding.paddingVertical = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.then(padding);
    }
}
