/*
 * Keeps one of three in-memory lists, chosen by kind: bookmarks (0), downloads (1) or history (2).
 * The constructor fills items from the matching array in the JSON object the store reads, skipping
 * elements that are not objects. Methods that change items (recordVisit, updateDownload) then call
 * save, which writes that kind's array back under its key. Each method casts items to one entry
 * type without checking, so callers must only use the methods that match the kind: containsUrl for
 * bookmarks, recordVisit for history, updateDownload for downloads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserData {
    /**
     * Selects the parsing branch in the constructor and the output format in save; 0, 1 and 2 map
     * to the same list type in both.
     */
    public final byte kind;
    public final TypedHolder2 store;
    /**
     * Holds entries of one type only; for history the newest visit is at index 0, because
     * recordVisit inserts at the front.
     */
    public final ArrayList items;

    public BrowserData(TypedHolder2 store, byte type) {
        JSONArray bookmarkArray = null;
        int i = 0;
        switch (type) {
            case 1:
                this.kind = type;
                this.store = store;
                this.items = new ArrayList();
                // Loading with isNewBoot true turns entries still stored as ACTIVE into FAILED
                // with the error "interrupted".
                CollectionsKt.addAll(this.items, loadDownloads(true));
                // Entries just marked interrupted are written back, so the reloads done with
                // loadDownloads(false) (a new download, a progress update) keep them failed.
                if (!this.items.equals(loadDownloads(false))) {
                    try {
                        // A failed write is ignored, so construction still finishes and items
                        // keeps the marked entries in memory.
                        save();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            case 2:
                this.kind = type;
                this.store = store;
                this.items = new ArrayList();
                // A missing "history" key gives an empty list rather than an exception.
                JSONArray array = this.store.readJsonFile().optJSONArray("history");
                if (array == null) {
                    array = new JSONArray();
                }
                int count = array.length();
                while (i < count) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) {
                        // optString gives an empty string for a missing url or title, and optLong
                        // gives 0 for a missing visit time.
                        this.items.add(new HistoryEntry(Objects.requireNonNull(o.optString("url")), Objects.requireNonNull(o.optString("title")), o.optLong("visitedAtMs")));
                    }
                    i++;
                }
                return;
            default:
                this.kind = type;
                this.store = store;
                this.items = new ArrayList();
                JSONArray stored = this.store.readJsonFile().optJSONArray("bookmarks");
                if (stored != null) {
                    bookmarkArray = stored;
                } else {
                    bookmarkArray = new JSONArray();
                }
                int bookmarkCount = bookmarkArray.length();
                while (i < bookmarkCount) {
                    JSONObject o = bookmarkArray.optJSONObject(i);
                    if (o != null) {
                        // A missing folder becomes an empty string; save leaves blank folders out,
                        // so the value survives a save and reload as empty.
                        this.items.add(new BookmarkEntry(Objects.requireNonNull(o.optString("url")), Objects.requireNonNull(o.optString("title")), o.optLong("addedAtMs"), Objects.requireNonNull(o.optString("folder"))));
                    }
                    i++;
                }
                return;
        }
    }

    /**
     * Linear scan that returns true on the first bookmark whose url equals the argument; it only
     * works for the bookmark kind, since each item is cast to BookmarkEntry.
     */
    public final boolean containsUrl(String url) {
        // Throws NullPointerException for a null url before any lookup.
        url.getClass();
        if (this.items != null && this.items.isEmpty()) {
            return false;
        }
        Iterator iter = this.items.iterator();
        while (iter.hasNext()) {
            if (Intrinsics.areEqual(((BookmarkEntry) iter.next()).url, url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the stored downloads array fresh from the store on every call and does not touch
     * items. It returns a new list in stored order.
     */
    public final ArrayList loadDownloads(boolean isNewBoot) {
        Object parsed;
        ArrayList output = new ArrayList();
        JSONArray array = this.store.readJsonFile().optJSONArray("downloads");
        if (array == null) {
            array = new JSONArray();
        }
        int i = 0;
        for (int count = array.length(); i < count; ) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                try {
                    String stateName = item.optString("state");
                    stateName.getClass();
                    // valueOf throws for an unknown or empty name, and the catch turns that into
                    // an error result. For example, a stored state of "" ends up as FAILED instead
                    // of aborting the load.
                    parsed = DownloadState.valueOf(stateName);
                } catch (Throwable th) {
                    parsed = new ErrorResult(th);
                }
                if (parsed instanceof ErrorResult) {
                    parsed = DownloadState.FAILED;
                }
                DownloadState stateObj = (DownloadState) parsed;
                String id = item.optString("id");
                id.getClass();
                String url = item.optString("url");
                url.getClass();
                String fileName = item.optString("fileName");
                fileName.getClass();
                long startedAtMs = item.optLong("startedAtMs");
                // With isNewBoot, downloads still marked active were cut off and count as failed
                DownloadState effectiveState = isNewBoot && stateObj == DownloadState.ACTIVE ? DownloadState.FAILED : stateObj;
                long bytesWritten = item.optLong("bytesWritten");
                // totalBytes defaults to -1 when absent, unlike the other numbers, which default
                // to 0.
                long totalBytes = item.optLong("totalBytes", -1);
                String storedError = item.optString("error");
                String error = storedError;
                // A blank stored error is treated as no error; this undoes save writing a null
                // error as an empty string.
                if (StringUtils.isBlank(storedError)) {
                    error = null;
                }
                // An existing error message is kept even for an interrupted download; only a
                // missing one is replaced.
                if (error == null && isNewBoot && stateObj == DownloadState.ACTIVE) {
                    error = "interrupted";
                }
                output.add(new DownloadEntry(id, url, fileName, startedAtMs, effectiveState, bytesWritten, totalBytes, error));
            }
            i++;
        }
        return output;
    }

    /**
     * Serializes items by kind into a new JSON object holding only that kind's array and hands it
     * to writeJsonAtomically. JSON and I/O exceptions leave this method unchecked.
     */
    public final void save() {
        try {
            switch (this.kind) {
                case 0:
                    JSONArray bookmarkArray = new JSONArray();
                    Iterator bookmarkIterator = this.items.iterator();
                    while (bookmarkIterator.hasNext()) {
                        BookmarkEntry entry = (BookmarkEntry) bookmarkIterator.next();
                        JSONObject bookmarkJson = new JSONObject();
                        String url = entry.url;
                        String folder = entry.folder;
                        JSONObject bookmarkItem = bookmarkJson.put("url", url).put("title", entry.title).put("addedAtMs", entry.addedAtMs);
                        // Blank folders are not written; reading them back yields an empty folder.
                        if (!StringUtils.isBlank(folder)) {
                            bookmarkItem.put("folder", folder);
                        }
                        bookmarkArray.put(bookmarkItem);
                    }
                    this.store.writeJsonAtomically(new JSONObject().put("bookmarks", bookmarkArray));
                    return;
                case 1:
                    JSONArray downloadArray = new JSONArray();
                    Iterator downloadIterator = this.items.iterator();
                    while (downloadIterator.hasNext()) {
                        DownloadEntry download = (DownloadEntry) downloadIterator.next();
                        JSONObject downloadJson = new JSONObject().put("id", download.id).put("url", download.url).put("fileName", download.fileName).put("startedAtMs", download.startedAtMs).put("state", download.state.name()).put("bytesWritten", download.bytesWritten).put("totalBytes", download.totalBytes);
                        String error = download.error;
                        // A null error is stored as an empty string, which loadDownloads maps back
                        // to null.
                        if (error == null) {
                            error = "";
                        }
                        downloadArray.put(downloadJson.put("error", error));
                    }
                    this.store.writeJsonAtomically(new JSONObject().put("downloads", downloadArray));
                    return;
                default:
                    JSONArray historyArray = new JSONArray();
                    Iterator historyIterator = this.items.iterator();
                    while (historyIterator.hasNext()) {
                        HistoryEntry visit = (HistoryEntry) historyIterator.next();
                        historyArray.put(new JSONObject().put("url", visit.url).put("title", visit.title).put("visitedAtMs", visit.visitedAtMs));
                    }
                    this.store.writeJsonAtomically(new JSONObject().put("history", historyArray));
                    return;
            }
        } catch (JSONException e) {
            // Propagated unchecked, without wrapping
            throw sneakyThrow(e);
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns false, recording nothing, for a navigation type other than NORMAL, a blank url, or a
     * url starting with "about:". Otherwise it returns true, whether it adds an entry or only
     * renames the newest one.
     */
    public final boolean recordVisit(NavigationType type, String url, String title, long timeMs) {
        type.getClass();
        url.getClass();
        if (type != NavigationType.NORMAL || StringUtils.isBlank(url) || StringUtils.startsWith(url, "about:", false)) {
            return false;
        }
        // Visiting the same url as the newest entry adds no new entry. Only its title is replaced,
        // when the new title is non-blank and different, and its original visit time is kept. If
        // nothing changes, nothing is saved.
        if (Intrinsics.areEqual(((HistoryEntry) CollectionUtils.firstOrNull(this.items)) == null ? null : ((HistoryEntry) CollectionUtils.firstOrNull(this.items)).url, url)) {
            if (!(StringUtils.isBlank(title) || Intrinsics.areEqual(((HistoryEntry) CollectionsKt.first(this.items)).title, title))) {
                this.items.set(0, new HistoryEntry(((HistoryEntry) this.items.get(0)).url, title, ((HistoryEntry) this.items.get(0)).visitedAtMs));
                save();
            }
            return true;
        }
        // A blank title falls back to the url itself.
        this.items.add(0, new HistoryEntry(url, StringUtils.isBlank(title) ? url : title, timeMs));
        // Keep at most 2000 history entries
        if (this.items.size() > 2000) {
            // Each call adds one entry, so the size here is at most 2001 and this drops only the
            // oldest, last entry.
            this.items.subList(2000, this.items.size()).clear();
        }
        save();
        return true;
    }

    /**
     * Reloads the stored list first, replacing items, so the update is applied to what is
     * currently stored rather than to an older copy in memory. isNewBoot false leaves ACTIVE
     * entries unchanged.
     */
    public final void updateDownload(String id, Function1 update) {
        ArrayList refreshed = loadDownloads(false);
        this.items.clear();
        CollectionsKt.addAll(this.items, refreshed);
        int index = -1;
        int j = 0;
        Iterator iterator = this.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (((DownloadEntry) iterator.next()).id.equals(id)) {
                index = j;
                break;
            } else {
                j++;
            }
        }
        // An unknown id leaves items reloaded but saves nothing.
        if (index >= 0) {
            // Only the first entry with a matching id is changed; update gets that entry and its
            // return value replaces it.
            this.items.set(index, update.invoke(this.items.get(index)));
            save();
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so a checked exception is rethrown
     * without being declared. The RuntimeException return type lets callers write throw at the
     * call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
