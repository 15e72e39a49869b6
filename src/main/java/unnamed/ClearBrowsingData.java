package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.mozilla.geckoview.StorageController;

public final class ClearBrowsingData implements ValueSupplier {
    public final Context appContext;
    public final MutableState clearingState;
    public final MutableState sessionFlow;
    public final BrowserSessionModel store;

    public ClearBrowsingData(BrowserSessionModel browserSessionModel, MutableState clearingState, MutableState sessionFlow, Context context) {
        this.appContext = context;
        this.clearingState = clearingState;
        this.store = browserSessionModel;
        this.sessionFlow = sessionFlow;
    }

    @Override
    public final Object getValue() {
        this.clearingState.setValue(Boolean.FALSE);
        ClearDataCallback callback = new ClearDataCallback(this.appContext, this.sessionFlow, (byte) 0);
        BrowserSessionModel browserSessionModel = this.store;
        Context context = browserSessionModel.context;
        File file = browserSessionModel.filesDir;
        TabList tabList = browserSessionModel.tabList;
        ArrayList snapshot = tabList.snapshot();
        ArrayList arrayList = (ArrayList) tabList.tabs;
        int size = snapshot.size();
        int index = 0;
        while (index < size) {
            SessionRequest sessionRequest = (SessionRequest) snapshot.get(index);
            index++;
            GeckoSessionManager geckoSessionManager = browserSessionModel.geckoSessions;
            String str = sessionRequest.id;
            geckoSessionManager.closeSession(str);
            TabCache sessionStore = browserSessionModel.sessionStore;
            if (sessionStore.tabs.remove(str) != null) {
                sessionStore.save();
            }
            browserSessionModel.lastDomains.remove(str);
            browserSessionModel.tabScroll.offsets.remove(str);
            browserSessionModel.tabStates.remove(str);
        }
        ArrayList torSessions = new ArrayList<>();
        int count = arrayList.size();
        int position = 0;
        while (position < count) {
            Object session = arrayList.get(position);
            position++;
            if (((SessionRequest) session).kind == NavigationType.TOR) {
                torSessions.add(session);
            }
        }
        arrayList.removeAll((Collection) CollectionUtils.asCollection(torSessions));
        Lists.removeWhere(tabList.closedTabs, new CachedRuntimeProvider((byte) 11));
        // Keep the selection if its tab survived, otherwise fall back to a remaining tab.
        if ((String) tabList.selectedId != null) {
            boolean selectedKept = false;
            int remaining = arrayList.size();
            for (int k = 0; k < remaining; k++) {
                if (Intrinsics.areEqual(((SessionRequest) arrayList.get(k)).id, (String) tabList.selectedId)) {
                    selectedKept = true;
                    break;
                }
            }
            if (!selectedKept) {
                SessionRequest fallback = (SessionRequest) CollectionUtils.firstOrNull(arrayList);
                tabList.selectedId = fallback != null ? fallback.id : null;
            }
        }
        if (CollectionUtils.toList(arrayList).isEmpty()) {
            tabList.open(NavigationType.NORMAL, "");
        }
        try {
            new File(file, "tor-session.json").delete();
            new File(file, "tor-port.txt").delete();
            FileNames.writeText(new File(file, "tor-wipe-pending"), "pending");
        } catch (Throwable ignored) {
        }
        try {
            context.sendBroadcast(new Intent("net.alvorix.ogrebrowser.action.CLEAR_DATA").setPackage(context.getPackageName()));
        } catch (Throwable ignored) {
        }
        browserSessionModel.publishState();
        GeckoRuntimeHolder geckoRuntimeHolder = GeckoRuntimeHolder.INSTANCE;
        ClearResultHandler handler = new ClearResultHandler(browserSessionModel, callback, (byte) 1);
        StorageController storageController = geckoRuntimeHolder.getRuntime(context).getStorageController();
        storageController.getClass();
        storageController.clearData(247L).accept(new ClearDataCallback(handler, (byte) 0), new ClearDataCallback(handler, (byte) 1));
        return Unit.INSTANCE;
    }
}
