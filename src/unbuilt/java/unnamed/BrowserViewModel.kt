/*
 * Holds the browser's tab list and per-tab state, keeps it in JSON files in the app's files
 * directory, and feeds the UI through state flows. On construction it either wipes the saved tab
 * session (when the clearOnExit setting is on) or rebuilds the tabs from tab-session.json and
 * tor-session.json, dropping private tabs. Most methods that change state edit `tabs`, `zoom`,
 * `tabUrls` or `sessionUrls` and then call publishState. publishState rebuilds UiState, saves the
 * session and starts the deferred load of a restored tab once that tab is selected. Site settings
 * and CompatList decide each tab's desktop mode and tracking protection whenever the tab's host
 * changes.
 */
package unnamed

import android.app.Application
import android.content.Intent
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class BrowserViewModel(application: Application) : ya(application) {
    /**
     * Set by prepareExit and never reset here; once it is true, a non-animated prepareExit call
     * returns at once.
     */
    var exiting = false
    val dataDir: File = application.filesDir
    val bookmarks = JsonItemStore(JsonFile(File(dataDir, "bookmarks.json")), 0.toByte())
    val history = JsonItemStore(JsonFile(File(dataDir, "history.json")), 2.toByte())
    private val downloads = JsonItemStore(JsonFile(File(dataDir, "downloads.json")), 1.toByte())
    val settingsStore = SettingsStore(JsonFile(File(dataDir, "settings.json")))
    val siteSettings = SiteSettingsStore(JsonFile(File(dataDir, "site-settings.json")))
    val tabs = TabStore()
    val zoom = ZoomStore()
    /**
     * Per-tab URL map that is copied into every UiState; loadTabUrl and closeTab remove a tab's
     * entry.
     */
    val tabUrls = LinkedHashMap<String, String>()

    // Restored tabs whose URL is loaded once they become the selected tab.
    val pendingLoads = LinkedHashSet<String>()

    /**
     * Arguments are positional: tabs, selected id, has-closed-tabs flag, zoom, tab URLs, find
     * state, network report, load error and desktop tab id. Only publishState and setFindState
     * replace the value.
     */
    val uiState = MutableStateFlow(
        UiState(emptyList(), null, false, 0, emptyMap(), null, NetworkReport(), null, null)
    )
    /**
     * Same flow object as uiState, so a write through either name is seen through both.
     */
    val uiStateRef = uiState

    // Live network report, exposed for the UI.
    val network = NetworkMonitor(application.applicationContext)
    val sessionUi = network.report

    val loadError = MutableStateFlow<LoadError?>(null)

    val pendingUrl = MutableStateFlow<String?>(null)
    val pendingUrlRef = pendingUrl
    val desktopMode = MutableStateFlow(false)
    val pendingSearch = MutableStateFlow<Any?>(null)
    val pendingSearchRef = pendingSearch

    val exitFlag = MutableStateFlow(false)
    val exitFlagRef = exitFlag

    /**
     * These lists are copies taken at construction, so the flows do not follow later changes to
     * the stores until a new list is assigned, as closeTab does for history.
     */
    val bookmarkList = MutableStateFlow(bookmarks.items.toList())
    val bookmarkListRef = bookmarkList
    val historyList = MutableStateFlow(history.items.toList())
    val historyListRef = historyList
    val runtimeState = GeckoRuntimeHolder.state
    val downloadFlag = DownloadTracker.state

    val sessions = SessionManager(
        application.applicationContext,
        BrowserAction(this, 5.toByte()),
        BrowserHandler(this, 0.toByte())
    )
    val engine = EngineController(
        application.applicationContext,
        SettingsStore(this),
        BrowserCallback(this, 8.toByte()),
        BrowserAction(this, 6.toByte())
    )
    val engineEvents = engine.events

    // Last host whose site settings were applied, per tab.
    val sessionUrls = LinkedHashMap<String, String>()

    /**
     * Last JSON string written to tab-session.json. saveSession skips writing when the new string
     * equals it, and every deletion of the file resets it to null so the next save writes again.
     */
    var lastSavedJson: String? = null

    /**
     * Assigned only at the end of init; the publishState calls earlier in init do not read it.
     */
    var findQuery: String

    init {
        // DownloadTracker is shared object state; this points it at the downloads store and seeds
        // its item list.
        DownloadTracker.store = downloads
        DownloadTracker.items.value = downloads.items.toList()
        network.onChange = BrowserCallback(this, 9.toByte())
        GeckoRuntimeHolder.get(application.applicationContext)
        val app = b
        // With clearOnExit set, the saved session is deleted (errors swallowed) and the model
        // starts with one blank normal tab.
        if (settingsStore.file.read().optBoolean("clearOnExit", false)) {
            val sessionFile = File(app.filesDir, "tab-session.json")
            runCatching { sessionFile.delete() }
            lastSavedJson = null

            tabs.open(TabKind.NORMAL, "")
            publishState()
        } else {
            val sessionFile = File(app.filesDir, "tab-session.json")
            val legacyTorFile = File(app.filesDir, "tor-session.json")
            // tab-session.json takes priority, with tor-session.json merged in when both exist. A
            // failed read or parse yields an empty snapshot, and the legacy file is then ignored.
            // When only the legacy file exists, it is merged into an empty snapshot.
            val restored = when {
                sessionFile.exists() -> {
                    val raw = runCatching { sessionFile.readText() }.getOrNull()
                    if (raw == null) {
                        SessionSnapshot.EMPTY
                    } else {
                        val parsed = runCatching { SessionCodec.parse(raw) }
                        if (parsed.exceptionOrNull() == null) {
                            var snapshot = parsed.getOrThrow()
                            if (legacyTorFile.exists()) {
                                val legacy = TorSessionFile.read(legacyTorFile)
                                snapshot = SessionCodec.mergeLegacy(snapshot, legacy.first, legacy.second)
                            }
                            snapshot
                        } else {
                            SessionSnapshot.EMPTY
                        }
                    }
                }
                legacyTorFile.exists() -> {
                    val legacy = TorSessionFile.read(legacyTorFile)
                    SessionCodec.mergeLegacy(SessionSnapshot.EMPTY, legacy.first, legacy.second)
                }
                else -> SessionSnapshot.EMPTY
            }

            if (restored.tabs.isEmpty()) {
                tabs.open(TabKind.NORMAL, "")
                publishState()
            } else {
                val restoredSelectedRaw = restored.selectedId

                // Private tabs never survive a restore, and duplicate ids keep their first
                // occurrence. Loading and back flags are reset because no engine session exists
                // yet.
                val cleanSession = restored.tabs
                    .filter { it.kind != TabKind.PRIVATE }
                    .distinctBy { it.id }
                    .map { it.copy(isLoading = false, canGoBack = false) }

                tabs.items.clear()
                tabs.items.addAll(cleanSession)
                tabs.closed.clear()

                // Example: the saved selectedId names a private tab that was dropped, so the
                // selection falls to the last kept tab. It is null only when every restored tab
                // was private.
                val restoredSelected = restoredSelectedRaw?.takeIf { id ->
                    cleanSession.any { it.id == id }
                } ?: cleanSession.lastOrNull()?.id

                tabs.selectedId = restoredSelected

                val hasNormalTabs = tabs.items.toList().any { it.kind == TabKind.NORMAL }
                // When only Tor tabs (or none) remain, a blank normal tab is opened, and any
                // earlier selection is selected again afterwards.
                if (!hasNormalTabs) {
                    val selected = tabs.selectedId
                    tabs.open(TabKind.NORMAL, "")
                    if (selected != null) {
                        tabs.select(selected)
                    }
                }

                // Restored normal tabs with a URL are queued rather than loaded; publishState
                // loads each one only when it becomes the current tab.
                val replayTabs = tabs.items.toList().filter {
                    it.kind == TabKind.NORMAL && !it.url.isBlank()
                }
                replayTabs.forEach { pendingLoads.add(it.id) }

                publishState()
            }
        }
        findQuery = ""
    }

    /**
     * Saves the session before tearing anything down. It then clears the EngineBridge references,
     * empties the engine's per-tab states, and cancels and shuts down the controller in that
     * order.
     */
    override fun b() {
        saveSession()
        val controller = engine
        EngineBridge.active = null
        EngineBridge.pending = null
        EngineBridge.publish(null)
        controller.tabStates.clear()
        controller.cancel()
        controller.shutdown()
    }

    /**
     * exitFlag keeps runs from overlapping. ExitTask runs on the IO dispatcher and its result goes
     * into pendingSearch. The finally block clears exitFlag even if the task throws or the
     * coroutine is cancelled, while exiting stays true.
     */
    suspend fun prepareExit(animate: Boolean) {
        val running = exitFlag
        if (running.value || (!animate && exiting)) return
        exiting = true
        running.value = true
        try {
            val target = pendingSearch
            target.value = withContext(Dispatchers.IO) { ExitTask.run() }
        } finally {
            running.value = false
        }
    }

    /**
     * setFindState(null) here clears the find state shown in UiState; the finder is cleared only
     * if the current tab has a session.
     */
    fun clearFind() {
        val tab = tabs.current() ?: return
        sessions.sessionFor(tab.id)?.finder?.clear()
        findQuery = ""
        setFindState(null)
    }

    /**
     * Returns if tabs.remove yields null, then removes the tab id from every per-tab map and
     * session. engine.update runs only when the engine held state for the tab. Closing the last
     * tab always opens a fresh normal tab, so the list is never left empty.
     */
    fun closeTab(tabId: String) {
        tabs.remove(tabId) ?: return
        pendingLoads.remove(tabId)
        sessions.close(tabId)
        if (engine.tabStates.remove(tabId) != null) {
            engine.update()
        }
        sessionUrls.remove(tabId)
        zoom.levels.remove(tabId)
        tabUrls.remove(tabId)
        if (tabs.items.toList().isEmpty()) {
            if (settingsStore.file.read().optBoolean("clearOnExit", false)) {
                val callback = ClearDataCallback(2.toByte())
                val app = b
                val storageController = GeckoRuntimeHolder.get(app).storageController
                storageController.clearData(247L)
                    .accept(ClearDataConsumer(callback, 0.toByte()), ClearDataConsumer(callback, 1.toByte()))
                // historyList is reassigned because the flow holds a copy, not the store's list.
                history.items.clear()
                history.save()
                historyList.value = history.items.toList()
                val sessionFile = File(app.filesDir, "tab-session.json")
                runCatching { sessionFile.delete() }
                lastSavedJson = null
            }
            tabs.open(TabKind.NORMAL, "")
        }
        publishState()
    }

    /**
     * Drops the tab and its matching entries from tabs.closed. It then rewrites the Tor session
     * file from the remaining Tor tabs through saveTorSession with a blank URL. No engine session
     * is closed and no replacement tab is opened.
     */
    fun removeTab(tabId: String) {
        tabs.items.toList().firstOrNull { it.id == tabId } ?: return
        tabs.remove(tabId)
        tabs.closed.removeAll(IdMatcher(tabId, 2.toByte()))
        saveTorSession(tabs.selectedId, "")
        publishState()
    }

    // Where the tab's desktop-mode setting comes from.
    fun resolveTabPolicy(t: HistoryEntry): PolicySource {
        val host = UrlUtils.host(t.url)
        if (host.isBlank()) return PolicySource.DEFAULT
        val setting = if (t.kind == TabKind.NORMAL) siteSettings.get(host) else null
        if (setting?.desktopMode != null) return PolicySource.USER
        if (CompatList.find(host) != null) return PolicySource.COMPAT
        return PolicySource.DEFAULT
    }

    /**
     * Builds the Netscape bookmark HTML format. Bookmarks with a blank folder go at the top level.
     * Other folders appear in order of first occurrence, each under an H3 whose ADD_DATE is the
     * newest addedAt divided by 1000, e.g. 1700000000123 becomes 1700000000. A folder whose newest
     * stamp is 0 or less gets no ADD_DATE.
     */
    fun exportBookmarksHtml(): String {
        @Suppress("UNCHECKED_CAST")
        val all = bookmarks.items.toList() as List<Bookmark>
        val sb = StringBuilder()
        sb.appendLine("<!DOCTYPE NETSCAPE-Bookmark-file-1>")
        sb.appendLine("<!-- Exported by Ogre Browser. -->")
        sb.appendLine("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">")
        sb.appendLine("<TITLE>Favorites</TITLE>")
        sb.appendLine("<H1>Favorites</H1>")
        sb.appendLine("<DL><p>")
        for ((folder, bs) in all.groupBy { it.folder }) {
            if (folder.isBlank()) {
                bs.forEach { BookmarkHtml.appendEntry(sb, it, "    ") }
                continue
            }
            val stamp = bs.maxOfOrNull { it.addedAt } ?: 0L
            val date = if (stamp > 0L) " ADD_DATE=\"${stamp / 1000L}\"" else ""
            sb.appendLine("    <DT><H3$date>${BookmarkHtml.escape(folder)}</H3>")
            sb.appendLine("    <DL><p>")
            bs.forEach { BookmarkHtml.appendEntry(sb, it, "        ") }
            sb.appendLine("    </DL><p>")
        }
        sb.appendLine("</DL><p>")
        return sb.toString()
    }

    /**
     * Does nothing without a session or with a blank query. It passes 1 to the finder when
     * searching backwards and 0 otherwise, and results go to FindResultHandler.
     */
    fun findInPage(backwards: Boolean) {
        val tab = tabs.current() ?: return
        val session = sessions.sessionFor(tab.id)
        if (session != null && !findQuery.isBlank()) {
            session.finder.find(findQuery, if (backwards) 1 else 0)
                .accept(FindResultHandler(this, 0.toByte()))
        }
    }

    /**
     * Only http and https URIs are opened, each in a new normal tab; the scheme is lowercased, so
     * "HTTPS" also matches.
     */
    fun handleIntent(intent: Intent?) {
        val data = intent?.data ?: return
        val scheme = data.scheme?.lowercase(Locale.ROOT)
        if (scheme == "http" || scheme == "https") {
            openUrl(this, data.toString())
        }
    }

    /**
     * Tor tabs are never loaded here. Otherwise the tab's tabUrls entry is dropped and its
     * settings are updated for the new host before loading. The tab is then read again from the
     * list, so getOrCreate receives the updated copy. first throws if the id is no longer in the
     * list.
     */
    fun loadTabUrl(tab: HistoryEntry, originalUrl: String) {
        val kind = tab.kind
        val tabId = tab.id
        if (kind == TabKind.TOR) return
        // URLs that need Tor are handed to the UI instead of loading in this tab.
        val decision = if (kind != TabKind.TOR && UrlUtils.needsTor(originalUrl)) {
            LoadDecision.ROUTE_TO_TOR
        } else {
            LoadDecision.ALLOW
        }
        if (decision == LoadDecision.ROUTE_TO_TOR) {
            pendingUrl.value = originalUrl
            return
        }
        tabUrls.remove(tabId)
        updateTabSettings(tabId, originalUrl)

        val target = tabs.items.toList().first { it.id == tabId }
        sessions.getOrCreate(target).loadUri(originalUrl)
        publishState()
    }

    /**
     * Only opens a blank tab of the given kind and publishes; no existing tab is removed.
     */
    fun openBlankTab(kind: TabKind) {
        tabs.open(kind, "")
        publishState()
    }

    /**
     * Private tabs and tabs with blank ids are never saved. Normal tabs are written as small
     * objects. Tor tabs reuse the objects built by TorSessionJson.encode, matched by id, and a Tor
     * tab absent from that output is left out. The selection is saved only if it names a kept tab,
     * otherwise as JSON null.
     */
    fun saveSession() {
        val prefs = settingsStore.file.read()
        val clearOnExit = prefs.optBoolean("clearOnExit", false)
        if (clearOnExit) {
            lastSavedJson = null
            return
        }

        val all = tabs.items.toList()
        val selected = tabs.selectedId

        val cleanTabs = all
            .filter { it.kind != TabKind.PRIVATE }
            .filter { !it.id.isBlank() }
            .distinctBy { it.id }

        val legacyById = LinkedHashMap<String, JSONObject>()

        if (cleanTabs.any { it.kind == TabKind.TOR }) {
            val legacy = JSONObject(TorSessionJson.encode(cleanTabs, selected))

            val ts = legacy.optJSONArray("tabs") ?: JSONArray()

            var i = 0
            while (i < ts.length()) {
                val o = ts.optJSONObject(i)
                if (o != null) {
                    val id = o.optString("id")
                    if (!id.isBlank() && !legacyById.containsKey(id)) {
                        legacyById[id] = o
                    }
                }
                i++
            }
        }

        val arr = JSONArray()

        for (tab in cleanTabs) {
            when (tab.kind) {
                TabKind.NORMAL -> {
                    arr.put(
                        JSONObject()
                            .put("id", tab.id)
                            .put("kind", "NORMAL")
                            .put("url", tab.url)
                            .put("title", tab.title)
                    )
                }

                TabKind.PRIVATE -> Unit

                TabKind.TOR -> {
                    val legacyTab = legacyById[tab.id]
                    if (legacyTab != null) {
                        arr.put(legacyTab)
                    }
                }
            }
        }

        val selectedForSave = selected
            ?.takeIf { chosen -> cleanTabs.any { it.id == chosen } }

        val json = JSONObject()
            .put("version", 1)
            .put("tabs", arr)
            .put("selectedId", selectedForSave ?: JSONObject.NULL)
            .toString()

        if (json == lastSavedJson) return

        val sessionFile = File(b.filesDir, "tab-session.json")

        // The string is parsed back into an object for JsonFile; on a parse failure an empty
        // object is written.
        val newObj = runCatching {
            JSONObject(json)
        }.getOrElse {
            JSONObject()
        }

        // Write errors are swallowed, and lastSavedJson is still updated afterwards, so an
        // identical later state is not written again.
        runCatching {
            JsonFile(sessionFile).write(newObj)
        }

        lastSavedJson = json
    }

    /**
     * The find state is carried over from the current UiState and the network report is copied.
     * desktopTabId is the selected id only while the desktopMode flow is true. Every publish also
     * saves the session.
     */
    fun publishState() {
        val ui = tabs.items.toList()
        val selected = tabs.selectedId
        val can = !tabs.closed.isEmpty()
        val current = tabs.selectedId
        val z = if (current != null) zoom.levelOf(current) else 0
        val urls = tabUrls.toMap()
        val state = uiState
        val findState = state.value.findState
        val report = network.report.value.copy()
        val error = loadError.value
        val desktopTab = if (desktopMode.value) tabs.selectedId else null
        state.value = UiState(ui, selected, can, z, urls, findState, report, error, desktopTab)
        saveSession()
        val tab = tabs.current()
        if (tab != null) {
            val url = tab.url
            // Removing the id before loading makes each queued tab load once. loadTabUrl publishes
            // again, and that nested call finds nothing left to load.
            if (pendingLoads.remove(tab.id) && tab.kind == TabKind.NORMAL && !url.isBlank()) {
                loadTabUrl(tab, url)
            }
        }
    }

    /**
     * Runs only when the URL's host differs from the last host applied for this tab in
     * sessionUrls, so repeated loads on one host are skipped. The host is recorded before the kind
     * check, so Tor tabs record it too.
     */
    fun updateTabSettings(tabId: String, url: String) {
        val t = tabs.items.toList().firstOrNull { it.id == tabId } ?: return
        val prevTp = t.trackingProtection
        val prevDesktop = t.desktopMode
        val host = UrlUtils.host(url)
        if (host.isBlank()) return
        if (sessionUrls[tabId] == host) return
        sessionUrls[tabId] = host

        val updated = when (t.kind) {
            // For normal tabs, a saved desktop setting wins; otherwise a compat-listed host forces
            // desktop mode and any other host keeps the current value. Tracking protection
            // defaults to true. Example: a host with no saved setting that is on the compat list
            // turns desktopMode from false to true.
            TabKind.NORMAL -> {
                val entry = siteSettings.get(host)
                val desktop = entry?.desktopMode
                    ?: if (CompatList.find(host) != null) true else prevDesktop
                val tp = entry?.trackingProtection ?: true
                var tNew = if (desktop != prevDesktop) t.copy(desktopMode = desktop) else t
                if (tp != prevTp) tNew = tNew.copy(trackingProtection = tp)
                tNew
            }
            // Private tabs ignore saved site settings; only the compat list can switch them to
            // desktop mode.
            TabKind.PRIVATE -> {
                val desktop = if (CompatList.find(host) != null) true else prevDesktop
                if (desktop != prevDesktop) t.copy(desktopMode = desktop) else t
            }
            TabKind.TOR -> return
        }

        val newTp = updated.trackingProtection
        val newDesktop = updated.desktopMode
        // When nothing changed, it returns without touching sessions or publishing.
        if (updated == t) return
        val desktopChanged = newDesktop != prevDesktop
        val tpChanged = newTp != prevTp

        val items = tabs.items
        val index = items.indexOfFirst { it.id == tabId }
        if (index >= 0) {
            items[index] = updated
        }
        // Settings are pushed to a live session only if one exists; otherwise the stored tab
        // carries them to the session that is created later.
        if (sessions.sessionFor(tabId) != null) {
            if (desktopChanged) sessions.applyDesktopMode(updated, newDesktop)
            if (tpChanged) {
                sessions.geckoSessions[updated.id]?.settings?.setUseTrackingProtection(newTp)
            }
        }
        publishState()
    }

    /**
     * Replaces only the find-state field of UiState and copies every other field; nothing is
     * saved.
     */
    fun setFindState(findState: Pair<Int, Int>?) {
        val state = uiState
        val old = state.value
        state.value = UiState(
            old.tabs,
            old.selectedId,
            old.hasClosedTabs,
            old.zoom,
            old.tabUrls,
            findState,
            old.network,
            old.loadError,
            old.desktopTabId
        )
    }

    /**
     * Removing the sessionUrls entry makes updateTabSettings treat the same host as new, so the
     * changed setting is applied to a tab already on music.youtube.com.
     */
    fun setMusicDesktopMode(enabled: Boolean?) {
        siteSettings.update("music.youtube.com", SiteSettingUpdate(enabled, 1.toByte()))
        val t = tabs.current() ?: return
        val tabId = t.id
        val currentUrl = t.url
        if (UrlUtils.host(currentUrl) == "music.youtube.com") {
            sessionUrls.remove(tabId)
            updateTabSettings(tabId, currentUrl)
            publishState()
        }
    }

    /**
     * Tor tabs are ignored. Normal tabs also store the choice per host; private tabs change only
     * the tab itself. applyDesktopMode is called whether or not a session exists.
     */
    fun setDesktopMode(enabled: Boolean) {
        val t = tabs.current() ?: return
        if (t.kind == TabKind.TOR) return
        if (t.kind == TabKind.NORMAL) {
            val host = UrlUtils.host(t.url)
            if (!host.isBlank()) {
                siteSettings.update(host, SiteSettingUpdate(enabled, 1.toByte()))
            }
        }

        val next = t.copy(desktopMode = enabled)
        val tabId = t.id
        val items = tabs.items
        val index = items.indexOfFirst { it.id == tabId }
        if (index >= 0) {
            items[index] = next
        }
        sessions.applyDesktopMode(next, enabled)
        publishState()
    }

    fun openSearchOrUrl(url: String) {
        val t = tabs.current() ?: return
        val searchTemplate = settingsStore.load().searchUrl
        when (val resolved = UrlUtils.resolveInput(url, searchTemplate)) {
            is InputUrl -> loadTabUrl(t, resolved.url)
            is InputSearch -> {
                val key = resolved.query
                // Form encoding: the query "a b&c" becomes "a+b%26c", which then replaces every
                // "%s" in the search template.
                val encoded = URLEncoder.encode(key, "UTF-8")
                val navUrl = searchTemplate.replace("%s", encoded)
                loadTabUrl(t, navUrl)
            }
            InputEmpty -> {}
        }
    }

    /**
     * tabs.items is not changed; only the Tor session file is written. A non-blank URL not already
     * open in a Tor tab becomes a new Tor entry with a random UUID and becomes the selection. A
     * URL that is already open is written back with the selection unchanged.
     */
    fun saveTorSession(tabId: String?, url: String) {
        var selected = tabId
        val existingTor = ArrayList(tabs.items.filter { it.kind == TabKind.TOR })

        if (!url.isBlank()) {
            if (existingTor.any { it.url == url }) {
                TorSessionFile.write(b, existingTor, selected)
                return
            }

            val id = UUID.randomUUID().toString()
            existingTor.add(HistoryEntry(id, TabKind.TOR, url, createdAt = System.currentTimeMillis()))
            selected = id
        }

        TorSessionFile.write(b, existingTor, selected)
    }

    companion object {

        @JvmStatic
        fun openUrl(model: BrowserViewModel, url: String) {
            val t = model.tabs.open(TabKind.NORMAL, url) ?: return
            model.publishState()
            model.loadTabUrl(t, url)
        }

    }
}
