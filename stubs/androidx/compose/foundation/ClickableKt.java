// Stand-in for Compose's clickable modifier: clickable(modifier, enabled, onClickLabel, onClick,
// defaults); bit 0 of defaults means enabled.
package androidx.compose.foundation;

import unnamed.Modifier;

public final class ClickableKt {
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int defaults) {
        Modifier click = new Modifier();
        click.onClick = onClick;
        click.clickEnabled = (defaults & 1) != 0 || enabled;
        return modifier.then(click);
    }
}
