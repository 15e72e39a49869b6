/*
 * Runs one of several browser actions, chosen by the kind byte fixed at construction, against a
 * shared BrowserSessionModel. Each call casts its single argument to the type that kind expects.
 * Kinds 0 and 3 set desktop mode, 1 submits typed input, 2 toggles tracking protection for the
 * selected tab, and 4 turns find-in-page off. Kind 5 routes a SessionEvent into the tab list,
 * scroll store, saved-state map, session cache and history. Any other kind returns a display title
 * for a tab id. Most branches return Unit; the title branch returns a String, and an unmatched
 * event returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;

public final class ActionHandler2 implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own case, and any other value falls
     * through to the default title lookup.
     */
    public final byte kind;

    /**
     * Every branch reads or changes state through this one model; nothing is stored in the handler
     * itself.
     */
    public final BrowserSessionModel controller;

    public ActionHandler2(BrowserSessionModel browserSessionModel, byte kind) {
        this.kind = kind;
        this.controller = browserSessionModel;
    }

    @Override
    public final Object invoke(Object data) {
        // A data argument of the wrong type for the chosen kind throws ClassCastException before
        // anything changes.
        switch (this.kind) {
            case 0:
                // Cases 0 and 3 run the same code.
                this.controller.setDesktopMode((Boolean) data);
                return Unit.INSTANCE;
            case 1: {
                String input = (String) data;
                // getClass throws NullPointerException on null input, so a null string is rejected
                // before submitInput runs.
                input.getClass();
                this.controller.submitInput(input);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean checked = (Boolean) data;
                // Unboxing here throws on null data; the boxed value goes into the site setting,
                // and the primitive goes into the tab copy and the Gecko settings.
                boolean enabled = checked;
                TabList tabList = this.controller.tabList;
                SessionRequest tab = tabList.selected();

                // With no selected tab, or a TOR tab, nothing changes and Unit is returned without
                // publishing.
                if (tab != null && tab.kind != NavigationType.TOR) {
                    String host = null;
                    // Only NORMAL tabs with a non-blank host get a persisted per-host setting;
                    // other non-TOR tabs still get the tab copy and the session update.
                    if (tab.kind == NavigationType.NORMAL) {
                        String candidate = UrlUtils.getHost(tab.url);
                        if (!StringUtils.isBlank(candidate)) {
                            host = candidate;
                        }
                    }
                    if (host != null) {
                        this.controller.siteSettings.update(host, new SiteSettingUpdate(checked, (byte) 0));
                    }

                    // The tab entry is replaced by a copy carrying the new flag rather than
                    // changed in place.
                    SessionRequest tabCopy = SessionRequest.copyOf(tab, null, null, false, 0, false, false, false, enabled, 1535);
                    String tabId = tab.id;
                    tabId.getClass();

                    ArrayList<SessionRequest> tabs = tabList.tabs;
                    int foundIndex = -1;
                    int size = tabs.size();
                    // A linear search by id; if the tab is no longer in the list, foundIndex stays
                    // -1 and the list is left as is, but the Gecko session is still updated.
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(tabs.get(i).id, tabId)) {
                            foundIndex = i;
                            break;
                        }
                    }
                    if (foundIndex >= 0) {
                        tabs.set(foundIndex, tabCopy);
                    }
                    // The live session is found by tab id; with no session or no settings, only
                    // the model state changes.
                    GeckoSession session = (GeckoSession) this.controller.geckoSessions.sessions.get(tabCopy.id);
                    if (session != null) {
                        GeckoSessionSettings settings = session.getSettings();
                        if (settings != null) {
                            settings.setUseTrackingProtection(enabled);
                        }
                    }
                    this.controller.publishState();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.controller.setDesktopMode((Boolean) data);
                return Unit.INSTANCE;
            case 4: {
                UiEvent uiEvent = (UiEvent) data;
                uiEvent.getClass();
                // The UiEvent is only null-checked; its content does not affect the call, which
                // always passes false.
                this.controller.findInPage(false);
                return Unit.INSTANCE;
            }
            case 5: {
                SessionEvent event = (SessionEvent) data;
                event.getClass();
                Map tabStates = this.controller.tabStates;
                TabScrollStore tabScroll = this.controller.tabScroll;
                TabCache tabCache = this.controller.sessionStore;
                TabList tabs = this.controller.tabList;

                // The first matching instanceof branch handles the event, and all remaining
                // branches are skipped.
                if (event instanceof UrlChangeEvent) {
                    UrlChangeEvent urlChange = (UrlChangeEvent) event;
                    String id = urlChange.tabId;
                    // The tab entry is updated first, then the model's URL handling runs for the
                    // same id, then state is published.
                    tabs.updateTab(id, new EventLambda(event, (byte) 0));
                    this.controller.updateTabUrl(id, urlChange.url);
                    this.controller.publishState();
                } else if (event instanceof TitleChangeEvent) {
                    TitleChangeEvent titleChange = (TitleChangeEvent) event;
                    String tabId = titleChange.tabId;
                    tabs.updateTab(tabId, new EventLambda(event, (byte) 1));
                    SessionRequest tab = null;
                    // Searches a snapshot of the already updated list, so the visit is recorded
                    // with the tab's current URL and the new title.
                    Iterator<SessionRequest> iterator = CollectionsKt.toList(tabs.tabs).iterator();
                    while (iterator.hasNext()) {
                        SessionRequest candidate = iterator.next();
                        if (Intrinsics.areEqual(candidate.id, tabId)) {
                            tab = candidate;
                            break;
                        }

                    }
                    // A visit is recorded only when the tab exists and has a non-blank URL,
                    // stamped with wall-clock milliseconds; the history observable then receives a
                    // fresh list copy.
                    if (tab != null && !StringUtils.isBlank(tab.url)) {
                        this.controller.historyStore.recordVisit(tab.kind, tab.url, titleChange.title, System.currentTimeMillis());
                        ObservableValue historyList = this.controller.historyList;
                        List hist = CollectionsKt.toList(this.controller.historyStore.items);
                        historyList.update(null, hist);
                    }
                    this.controller.publishState();
                } else if (event instanceof TabStateEvent) {
                    tabs.updateTab(((TabStateEvent) event).tabId, new EventLambda(event, (byte) 2));
                    this.controller.publishState();
                } else if (event instanceof TabClosedEvent) {
                    TabClosedEvent closed = (TabClosedEvent) event;
                    String id = closed.tabId;
                    id.getClass();
                    // The tab's scroll offset and saved state are dropped before the tab entry is
                    // updated, so no per-tab data stays keyed by the closed id.
                    tabScroll.offsets.remove(id);
                    tabStates.remove(id);
                    tabs.updateTab(id, new EventLambda(event, (byte) 3));
                    this.controller.publishState();
                } else if (event instanceof PageLoadedEvent) {
                    String tabId = ((PageLoadedEvent) event).tabId;
                    tabId.getClass();

                    ArrayList<SessionRequest> list = tabs.tabs;
                    int foundIndex = -1;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(list.get(i).id, tabId)) {
                            foundIndex = i;
                            break;
                        }
                    }
                    // An unknown id leaves the list untouched, but state is still published.
                    if (foundIndex >= 0) {
                        list.set(foundIndex, SessionRequest.copyOf(list.get(foundIndex), null, null, false, 100, false, false, false, false, 1999));
                    }
                    this.controller.publishState();
                } else if (event instanceof TabInfoEvent) {
                    tabs.updateTab(((TabInfoEvent) event).tabId, new EventLambda(event, (byte) 4));
                    this.controller.publishState();
                } else if (event instanceof ScrollEvent) {
                    ScrollEvent scrollState = (ScrollEvent) event;
                    // ScrollStore.put takes the value first and the tab id second.
                    tabScroll.put(scrollState.value, scrollState.tabId);
                    this.controller.publishState();
                } else if (event instanceof TabStateSavedEvent) {
                    TabStateSavedEvent saved = (TabStateSavedEvent) event;
                    // The saved state is stored under the tab id before the tab entry is replaced,
                    // and TabClosedEvent later removes it.
                    tabStates.put(saved.tabId, saved.state);
                    String tabId = saved.tabId;
                    tabId.getClass();

                    ArrayList<SessionRequest> list = tabs.tabs;
                    int foundIndex = -1;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(list.get(i).id, tabId)) {
                            foundIndex = i;
                            break;
                        }
                    }
                    if (foundIndex >= 0) {
                        list.set(foundIndex, SessionRequest.copyOf(list.get(foundIndex), null, null, false, 0, false, false, false, false, 2031));
                    }
                    this.controller.publishState();
                } else if (event instanceof CacheEntryAddedEvent) {
                    String id = ((CacheEntryAddedEvent) event).tabId;
                    id.getClass();
                    // The version counter is bumped only while changed is false; for example,
                    // version 3 becomes 4, and further additions leave it at 4 while changed stays
                    // true.
                    if (!tabCache.changed) {
                        tabCache.changed = true;
                        ObservableValue sessionListener = tabCache.version;
                        int i = ((Number) sessionListener.getValue()).intValue() + 1;
                        sessionListener.update(null, i);
                    }
                    // Cache events in this and the following branches update only the session
                    // cache and do not call publishState.
                    tabCache.update(id, new SelectorLambda((byte) 6));
                } else if (event instanceof CacheEntryRemovedEvent) {
                    String id = ((CacheEntryRemovedEvent) event).tabId;
                    id.getClass();
                    // notifyChanged runs only when an entry was actually removed; an unknown id
                    // does nothing.
                    if (tabCache.tabs.remove(id) != null) {
                        tabCache.notifyChanged();
                    }
                } else if (event instanceof CacheFlagEvent) {
                    CacheFlagEvent flagEvent = (CacheFlagEvent) event;
                    String id = flagEvent.tabId;
                    boolean enabled = flagEvent.enabled;
                    id.getClass();
                    tabCache.update(id, new FlagSetter(enabled));
                } else if (event instanceof CacheMetadataEvent) {
                    CacheMetadataEvent metadata = (CacheMetadataEvent) event;
                    String id = metadata.tabId;
                    String label = metadata.label;
                    String description = metadata.description;
                    String detail = metadata.detail;
                    // All four strings are null-checked first, so a null field throws before the
                    // cache is touched.
                    id.getClass();
                    label.getClass();
                    description.getClass();
                    detail.getClass();
                    tabCache.update(id, new StringsLambda(label, description, detail, (byte) 2));
                } else if (event instanceof CachePositionEvent) {
                    CachePositionEvent positionEvent = (CachePositionEvent) event;
                    String id = positionEvent.tabId;
                    long position = positionEvent.position;
                    id.getClass();
                    tabCache.update(id, new LongValueLambda((byte) 1, position));
                } else if (event instanceof CacheCoordinatesEvent) {
                    CacheCoordinatesEvent coordinates = (CacheCoordinatesEvent) event;
                    String id = coordinates.tabId;
                    id.getClass();
                    tabCache.update(id, new CoordinatesSetter(tabCache, coordinates.width, coordinates.height, coordinates.scale));
                } else if (event instanceof SecurityEvent) {
                    this.controller.pendingAuth.update(null, ((SecurityEvent) event).security);
                    this.controller.publishState();
                } else if (event instanceof FullScreenEvent) {
                    this.controller.fullScreen.update(null, ((FullScreenEvent) event).fullScreen);
                    this.controller.publishState();
                } else if (event instanceof OpenUrlEvent) {
                    // The source tab is found in a snapshot of the list; unknown ids and TOR tabs
                    // are ignored.
                    Iterator<SessionRequest> it2 = CollectionsKt.toList(tabs.tabs).iterator();
                    SessionRequest tab = null;
                    while (it2.hasNext()) {
                        SessionRequest candidate = it2.next();
                        if (Intrinsics.areEqual(candidate.id, ((OpenUrlEvent) event).tabId)) {
                            tab = candidate;
                            break;
                        }
                    }
                    if (tab != null && tab.kind != NavigationType.TOR) {
                        String url = ((OpenUrlEvent) event).url;
                        // The new tab gets the same kind as the source tab; if open returns null,
                        // nothing is published or loaded.
                        SessionRequest opened = tabs.open(tab.kind, url);
                        if (opened != null) {
                            // State is published with the new tab before its URL is loaded.
                            this.controller.publishState();
                            this.controller.loadInTab(opened, url);
                        }
                    }
                } else if (event instanceof CloseTabEvent) {
                    // Removal is handed to the model; this branch does not call publishState
                    // itself.
                    this.controller.removeTab(((CloseTabEvent) event).tabId);
                } else {
                    // An unmatched event type returns null instead of Unit.
                    Branches.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Returns the matching tab's title, or the host from UrlUtils.getHost when the
                // title is blank; an unknown id yields the empty string.
                String tabId = (String) data;
                tabId.getClass();

                String title = "";
                SessionRequest found = null;
                Iterator<SessionRequest> iterator = CollectionsKt.toList(this.controller.tabList.tabs).iterator();
                while (iterator.hasNext()) {
                    SessionRequest candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.id, tabId)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    title = found.title;
                    if (StringUtils.isBlank(title)) {
                        title = UrlUtils.getHost(found.url);
                    }
                }
                return title;
            }
        }
    }
}
