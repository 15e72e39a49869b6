/*
 * Handles four kinds of event for a BrowserSessionModel, chosen by the kind byte, and copies each
 * event's value into one MutableState. Kind 0 takes an intent event, merges the saved Tor tabs
 * back into the open tab list, settles the selection and publishes, then may open a sheet named by
 * the intent's extras. Kind 1 runs find-in-page on the selected tab's Gecko session. Kind 2 and
 * every other kind flip a stored boolean setting by rewriting the settings JSON, then update
 * session storage. Any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.mozilla.geckoview.GeckoSession;

public final class ControllerActionHandler implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke: 0, 1 or 2, with any other value handled as the background
     * playback setting.
     */
    public final byte kind;
    public final BrowserSessionModel controller;
    /**
     * Receives the sheet, the search text or the checkbox value, depending on the kind.
     */
    public final MutableState state;

    public ControllerActionHandler(BrowserSessionModel controller, MutableState state, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit done = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    {
                        // For kind 0 the value must be an IntentEvent; a null intent still
                        // restores tabs but opens no sheet.
                        Intent intent = ((IntentEvent) value).intent;
                        // The pair holds the saved tabs and the id of the tab that was selected,
                        // which may be null.
                        Pair saved = ListFactory.readTorSession(new File(controller.context.getFilesDir(), "tor-session.json"));
                        Iterable savedTabs = (List) saved.getFirst();
                        String savedSelected = (String) saved.getSecond();
                        TabList tabList = controller.tabList;
                        ArrayList<SessionRequest> tabs = tabList.tabs;
                        ArrayList torTabs = new ArrayList<>();
                        for (Object candidate : savedTabs) {
                            if (((SessionRequest) candidate).kind == NavigationType.TOR) {
                                torTabs.add(candidate);
                            }
                        }
                        // Open tabs matched by the kind 10 KindLambda predicate are removed before
                        // the saved Tor tabs are merged in.
                        kotlin.collections.CollectionsKt.removeAll(tabs, new KindLambda((byte) 10));
                        // bring back saved Tor tabs that are not open yet
                        int size = torTabs.size();
                        int index = 0;
                        // A saved tab whose id matches any open tab is skipped, so ids are never
                        // duplicated; with open ids [a] and saved Tor ids [a, b], the list ends as
                        // [a, b].
                        outer: while (index < size) {
                            SessionRequest restored = (SessionRequest) torTabs.get(index);
                            index++;
                            if (!tabs.isEmpty()) {
                                int openCount = tabs.size();
                                int position = 0;
                                while (position < openCount) {
                                    SessionRequest existing = tabs.get(position);
                                    position++;
                                    if (Intrinsics.areEqual(existing.id, restored.id)) {
                                        continue outer;
                                    }
                                }
                            }
                            // A copy produced by SessionRequest.copyOf is appended, not the saved
                            // object itself.
                            tabs.add(SessionRequest.copyOf(restored, null, null, false, 0, false, false, false, false, 1999));
                        }
                        // select the saved tab if open, else keep the current one if open, else the last tab
                        selection: {
                            savedMissing: {
                                if (savedSelected != null && !tabs.isEmpty()) {
                                    int openCount = tabs.size();
                                    int position = 0;
                                    SessionRequest existing;
                                    do {
                                        if (position >= openCount) {
                                            // The scan reached the end without finding the saved
                                            // id, so the current selection is checked next.
                                            break savedMissing;
                                        }
                                        existing = tabs.get(position);
                                        position++;
                                    } while (!Intrinsics.areEqual(existing.id, savedSelected));
                                    tabList.selectedId = savedSelected;
                                    break selection;
                                }
                            }
                            // A null current selection is left null here, even when tabs are open.
                            if (tabList.selectedId != null) {
                                currentMissing: {
                                    if (!tabs.isEmpty()) {
                                        int openCount = tabs.size();
                                        int position = 0;
                                        SessionRequest existing;
                                        do {
                                            if (position >= openCount) {
                                                break currentMissing;
                                            }
                                            existing = tabs.get(position);
                                            position++;
                                        } while (!Intrinsics.areEqual(existing.id, tabList.selectedId));
                                        break selection;
                                    }
                                }
                                // The current id is no longer open, so the last tab takes over, or
                                // null when the list is empty.
                                SessionRequest last = CollectionsKt.lastOrNull(tabs);
                                tabList.selectedId = last != null ? last.id : null;
                            }
                        }
                        // Runs once, after both the merge and the selection are settled.
                        controller.publishState();
                        boolean openConnections = intent != null
                                && intent.getBooleanExtra("net.alvorix.ogrebrowser.OPEN_CONNECTIONS", false);
                        boolean openSettings = intent != null
                                && intent.getBooleanExtra("net.alvorix.ogrebrowser.OPEN_SETTINGS", false);
                        boolean openAbout = intent != null
                                && intent.getBooleanExtra("net.alvorix.ogrebrowser.OPEN_ABOUT", false);
                        Sheet sheet;
                        // Extras are checked in a fixed priority: connections, then settings, then
                        // about. When none is set, the state keeps its old value.
                        if (openConnections) {
                            sheet = Sheet.TOR_CONNECTIONS;
                        } else if (openSettings) {
                            sheet = Sheet.SETTINGS;
                        } else if (openAbout) {
                            sheet = Sheet.ABOUT;
                        } else {
                            sheet = null;
                        }
                        if (sheet != null) {
                            state.setValue(sheet);
                        }
                        return done;
                    }
                case 1:
                    {
                        String text = (String) value;
                        // The state takes the text before the session lookup, so it is updated
                        // even when there is no selected tab or session.
                        state.setValue(text);
                        SessionRequest tab = controller.tabList.selected();
                        if (tab != null) {
                            GeckoSession session = controller.geckoSessions.getSession(tab.id);
                            if (session != null) {
                                controller.findQuery = text;
                                // Blank text clears the finder and closes the dialog; any other
                                // text starts a search with flags 0 and passes the result to
                                // FindResultConsumer.
                                if (StringUtils.isBlank(text)) {
                                    session.getFinder().clear();
                                    controller.setDialog(null);
                                } else {
                                    session.getFinder().find(text, 0).accept(new FindResultConsumer(controller, (byte) 1));
                                }
                            }
                        }
                        return done;
                    }
                case 2:
                    {
                        Boolean checked = (Boolean) value;
                        boolean enabled = checked;
                        state.setValue(checked);
                        TypedHolder2 store = controller.settings.store;
                        // The settings JSON is read, the key is set, and the whole object is
                        // written back atomically.
                        store.writeJsonAtomically(store.readJsonFile().put("clearOnExit", enabled));
                        // Turning clear-on-exit on removes the saved tab session file and forgets
                        // lastSavedSession, ignoring a failed delete; turning it off saves the
                        // session immediately.
                        if (enabled) {
                            File file = new File(controller.context.getFilesDir(), "tab-session.json");
                            try {
                                file.delete();
                            } catch (Throwable th) {
                            }
                            controller.lastSavedSession = null;
                        } else {
                            controller.saveSession();
                        }
                        return done;
                    }
                default:
                    {
                        // Reached for every kind other than 0, 1 and 2; the value must be a
                        // Boolean.
                        Boolean checked = (Boolean) value;
                        state.setValue(checked);
                        TypedHolder2 store = controller.settings.store;
                        store.writeJsonAtomically(store.readJsonFile().put("backgroundPlayback", checked.booleanValue()));
                        controller.sessionStore.flush();
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time, so a checked throwable leaves invoke
     * unwrapped; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
