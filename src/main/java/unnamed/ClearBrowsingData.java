/*
 * Runs a browsing-data wipe when its value is requested. It first clears the clearing flag and
 * tears down the model's per-tab state for each tab in the tab list's snapshot. It then drops
 * Tor-kind tabs, filters the closed-tab list, repairs the selection and makes sure at least one
 * tab remains. Next it deletes the Tor session files, writes a pending-wipe marker, broadcasts a
 * clear-data intent to its own package and publishes the model state. Finally it asks Gecko's
 * StorageController to clear data, and the success and failure results reach a ClearResultHandler
 * that wraps the callback built at the start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.mozilla.geckoview.StorageController;

public final class ClearBrowsingData implements ValueSupplier {
    public final Context appContext;
    public final MutableState clearingState;
    public final MutableState sessionFlow;
    public final BrowserSessionModel store;

    public ClearBrowsingData(BrowserSessionModel store, MutableState clearingState, MutableState sessionFlow, Context context) {
        this.appContext = context;
        this.clearingState = clearingState;
        this.store = store;
        this.sessionFlow = sessionFlow;
    }

    @Override
    public final Object getValue() {
        // Resets clearingState to false before any other work, so the flag is already false while
        // the wipe runs.
        this.clearingState.setValue(Boolean.FALSE);
        ClearDataCallback callback = new ClearDataCallback(this.appContext, this.sessionFlow, (byte) 0);
        BrowserSessionModel model = this.store;
        Context context = model.context;
        File filesDir = model.filesDir;
        TabList tabList = model.tabList;
        ArrayList snapshot = tabList.snapshot();
        ArrayList<SessionRequest> tabs = tabList.tabs;
        int size = snapshot.size();
        int index = 0;
        // For each tab in the snapshot, this closes its Gecko session and removes its id from the
        // session store, the last-domain map, the scroll offsets and the tab states.
        while (index < size) {
            SessionRequest tab = (SessionRequest) snapshot.get(index);
            index++;
            String id = tab.id;
            model.geckoSessions.closeSession(id);
            TabCache sessionStore = model.sessionStore;
            // The session store is saved only when it actually held this id, so tabs it never
            // stored cause no write.
            if (sessionStore.tabs.remove(id) != null) {
                sessionStore.save();
            }
            model.lastDomains.remove(id);
            model.tabScroll.offsets.remove(id);
            model.tabStates.remove(id);
        }
        // Tor tabs are collected during the scan and removed afterwards with one removeAll call,
        // so the index loop over tabs never sees the list shrink.
        ArrayList torSessions = new ArrayList<>();
        int count = tabs.size();
        int position = 0;
        while (position < count) {
            SessionRequest session = tabs.get(position);
            position++;
            if (session.kind == NavigationType.TOR) {
                torSessions.add(session);
            }
        }
        tabs.removeAll((Collection) CollectionUtils.asCollection(torSessions));
        Lists.removeWhere(tabList.closedTabs, new CachedRuntimeProvider((byte) 11));
        // Keep the selection if its tab survived, otherwise fall back to a remaining tab.
        if (tabList.selectedId != null) {
            boolean selectedKept = false;
            int remaining = tabs.size();
            for (int k = 0; k < remaining; k++) {
                if (Intrinsics.areEqual(tabs.get(k).id, tabList.selectedId)) {
                    selectedKept = true;
                    break;
                }
            }
            if (!selectedKept) {
                SessionRequest fallback = (SessionRequest) CollectionUtils.firstOrNull(tabs);
                tabList.selectedId = fallback != null ? fallback.id : null;
            }
        }
        // If no tab survives, a new NORMAL tab is opened so the list is never left empty.
        if (CollectionsKt.toList(tabs).isEmpty()) {
            tabList.open(NavigationType.NORMAL, "");
        }
        // Failures while deleting the files or writing the marker are swallowed, so the broadcast
        // and the Gecko clear still run.
        try {
            new File(filesDir, "tor-session.json").delete();
            new File(filesDir, "tor-port.txt").delete();
            FileNames.writeText(new File(filesDir, "tor-wipe-pending"), "pending");
        } catch (Throwable ignored) {
        }
        try {
            // setPackage restricts delivery of the broadcast to this app's own package.
            context.sendBroadcast(new Intent("net.alvorix.ogrebrowser.action.CLEAR_DATA").setPackage(context.getPackageName()));
        } catch (Throwable ignored) {
        }
        model.publishState();
        ClearResultHandler handler = new ClearResultHandler(model, callback, (byte) 1);
        StorageController storageController = GeckoRuntimeHolder.getRuntime(context).getStorageController();
        storageController.getClass();
        // accept takes a success consumer and then a failure consumer, so ClearDataCallback
        // variant 0 gets the result and variant 1 gets the exception, both wrapping the same
        // handler.
        storageController.clearData(247L).accept(new ClearDataCallback(handler, (byte) 0), new ClearDataCallback(handler, (byte) 1));
        return Unit.INSTANCE;
    }
}
