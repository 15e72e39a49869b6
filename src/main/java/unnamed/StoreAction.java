/*
 * Wraps a browser session model and runs one fixed command per getValue call, chosen by the kind
 * given at construction. The commands reach into the model's tab list, Gecko sessions, saved tab
 * cache, Tor controller and settings. The private-tab closing, Tor stop and Tor-mode-off commands
 * end with publishState so the new state is pushed out.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import net.alvorix.browserapp.tor.TorKeeperService;

import org.mozilla.geckoview.GeckoSession;
import org.torproject.jni.TorService;

/**
 * Runs one of several browser commands chosen by kind. Commands with no result return Unit.INSTANCE, and
 * kind 8 returns a Boolean.
 */
public final class StoreAction implements ValueSupplier {
    public final byte kind;
    public final BrowserSessionModel browser;

    public StoreAction(BrowserSessionModel browser, byte kind) {
        this.kind = kind;
        this.browser = browser;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                // Kind 0 closes every private tab. For each removed tab it closes the Gecko
                // session and drops the cached entry, saving the cache only if an entry existed.
                // It also forgets the tab's last domain and scroll offset.
                TabList tabList = browser.tabList;
                ArrayList<SessionRequest> list = tabList.removePrivateTabs();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    SessionRequest request = list.get(i);
                    i++;
                    String id = request.id;
                    browser.geckoSessions.closeSession(id);
                    TabCache tabCache = browser.sessionStore;
                    if (tabCache.tabs.remove(id) != null) {
                        tabCache.save();
                    }
                    browser.lastDomains.remove(id);
                    browser.tabScroll.offsets.remove(id);
                }
                // Keeps at least one tab open: if none remain, a blank normal tab is opened.
                if (CollectionsKt.toList(tabList.tabs).isEmpty()) {
                    tabList.open(NavigationType.NORMAL, "");
                }
                browser.publishState();
                return Unit.INSTANCE;
            case 1:
                browser.resetTabs(NavigationType.PRIVATE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 6 both go back in the selected tab; with no selected tab or no
                // session, nothing happens.
                SessionRequest tab = browser.tabList.selected();
                if (tab != null) {
                    GeckoSession session = browser.geckoSessions.getSession(tab.id);
                    if (session != null) {
                        session.goBack();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                TorController tor = browser.torController;
                // Each stop or unbind call sits in its own try, so a failure in one still lets the
                // others run and the state still reaches STOPPED.
                tor.setState(TorStatus.STOPPING);
                try { tor.context.stopService(new Intent(tor.context, TorService.class)); } catch (Throwable unused) {}
                try {
                    tor.context.stopService(new Intent(tor.context, TorKeeperService.class));
                } catch (Throwable unused) {}
                try { tor.context.unbindService(tor.connection); } catch (Throwable unused) {}
                tor.service = null;
                tor.setState(TorStatus.STOPPED);
                browser.tabList.torMode = false;
                browser.publishState();
                return Unit.INSTANCE;
            case 4:
                browser.findInPage(true);
                return Unit.INSTANCE;
            case 5:
                browser.findInPage(false);
                return Unit.INSTANCE;
            case 6:
                SessionRequest current = browser.tabList.selected();
                if (current != null) {
                    GeckoSession geckoSession = browser.geckoSessions.getSession(current.id);
                    if (geckoSession != null) {
                        geckoSession.goBack();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                SessionRequest selected = browser.tabList.selected();
                if (selected != null) {
                    GeckoSession active = browser.geckoSessions.getSession(selected.id);
                    if (active != null) {
                        // Kind 7 toggles: a loading tab is stopped, otherwise it is reloaded.
                        if (selected.loading) {
                            active.stop();
                        } else {
                            active.reload();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                TypedHolder2 typed = browser.settings.store;
                // A missing backgroundPlayback key reads as true.
                return Boolean.valueOf(typed.readJsonFile().optBoolean("backgroundPlayback", true));
            default:
                // Turns Tor mode off in the tab list without stopping the Tor services, unlike
                // kind 3.
                browser.tabList.torMode = false;
                browser.publishState();
                return Unit.INSTANCE;
        }
    }
}
