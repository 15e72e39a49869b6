package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.mozilla.geckoview.GeckoSession;

/**
 * A browser-menu row's action on the session, chosen by kind; the menu (its open state) closes
 * first. 0 goes forward in the selected tab, 1 adds or removes the selected tab's page as a
 * bookmark, 5 opens a new tab, 6 a new private tab.
 */
public final class TabActions implements Producer {
    public final BrowserSessionModel session;
    public final MutableState menu;
    public final byte kind;

    public TabActions(BrowserSessionModel session, MutableState menu, byte kind) {
        this.session = session;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        menu.setValue(Boolean.FALSE);
        switch (kind) {
            case 0: {
                SessionRequest tab = session.tabList.selected();
                GeckoSession geckoSession = tab == null ? null : session.geckoSessions.getSession(tab.id);
                if (geckoSession != null) {
                    geckoSession.goForward();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SessionRequest tab = session.tabList.selected();
                if (tab == null || StringUtils.isBlank(tab.url)) {
                    return Unit.INSTANCE;
                }
                BrowserData bookmarks = session.bookmarkStore;
                if (bookmarks.containsUrl(tab.url)) {
                    bookmarks.items.removeIf(entry -> tab.url.equals(((BookmarkEntry) entry).url));
                } else {
                    bookmarks.items.add(new BookmarkEntry(tab.url, tab.title, System.currentTimeMillis(), ""));
                }
                bookmarks.save();
                session.bookmarkList.update(null, CollectionsKt.toList(bookmarks.items));
                return Unit.INSTANCE;
            }
            case 5:
                session.resetTabs(NavigationType.NORMAL);
                return Unit.INSTANCE;
            case 6:
                session.resetTabs(NavigationType.PRIVATE);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
