/*
 * Builds the desktop-site row's check box in the composer's context, checked from the tab's
 * siteOverride, then emits it and returns Unit.
 */
package unnamed;

import android.widget.CheckBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The desktop-site menu row's trailing check box: checked in desktop mode; a click switches it. */
public final class DesktopSiteCheckBox implements Function2<Object, Object, Object> {
    public final SessionRequest tab;
    public final BrowserSessionModel session;

    public DesktopSiteCheckBox(SessionRequest tab, BrowserSessionModel session) {
        this.tab = tab;
        this.session = session;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CheckBox box = new CheckBox(composerImpl.context);
        box.setChecked(tab.siteOverride);
        // The click reads siteOverride from the tab captured at build time and passes its opposite
        // to ActionHandler2 kind 0, not the box's own checked state.
        box.setOnClickListener(view -> new ActionHandler2(session, (byte) 0).invoke(!tab.siteOverride));
        composerImpl.emit(box, null);
        return Unit.INSTANCE;
    }
}
