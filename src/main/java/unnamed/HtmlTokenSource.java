package unnamed;

import kotlin.Unit;

/** A browser-menu row's action on the tab; kind 3 switches the tab's desktop-site mode. */
public final class HtmlTokenSource implements Producer {
    public final BrowserSessionModel session;
    public final SessionRequest tab;
    public final byte kind;

    public HtmlTokenSource(BrowserSessionModel session, SessionRequest tab, byte kind) {
        this.session = session;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        if (kind == 3) {
            // ActionHandler2 kind 3 (setDesktopMode) writes the tab's site override (desktop mode).
            new ActionHandler2(session, (byte) 3).invoke(!tab.siteOverride);
        }
        return Unit.INSTANCE;
    }
}
