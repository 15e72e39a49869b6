/*
 * Holds the browser's tab session as a view model: it builds file-backed stores for bookmarks,
 * history, downloads, settings and per-site settings, restores saved tabs at construction, and
 * drives Gecko sessions for each tab. Most mutations change tabList and then call publishState,
 * which rebuilds the immutable BrowserUiState and calls saveSession to write tab-session.json.
 * Per-site desktop-mode and tracking-protection choices are applied in updateTabUrl, which
 * loadInTab calls before every load. Tor tabs are never loaded here; they are persisted and handed
 * off through the Tor session file and pendingUrl.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings

class BrowserSessionModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by awaitRestore and not cleared in this class, so later calls without force return
     * early.
     */
    @JvmField
    var syncing: Boolean = false
    @JvmField
    val filesDir: File
    @JvmField
    val bookmarkStore: BrowserData
    @JvmField
    val historyStore: BrowserData
    @JvmField
    val settings: SharedStateAdapter
    @JvmField
    val siteSettings: SiteDataStore
    @JvmField
    val tabList: TabList
    @JvmField
    val tabScroll: TabScrollStore
    /**
     * Per-tab state keyed by tab id; loadInTab drops a tab's entry before each load, and
     * publishState publishes a copy of the map.
     */
    @JvmField
    val tabStates: LinkedHashMap<String, Any?>
    @JvmField
    val uiState: ObservableValue
    @JvmField
    val torController: TorController
    @JvmField
    val torState: ObservableValue
    @JvmField
    val pendingAuth: ObservableValue
    /**
     * Receives onion URLs that loadInTab refuses to load in a normal or private tab.
     */
    @JvmField
    val pendingUrl: ObservableValue
    @JvmField
    val fullScreen: ObservableValue
    /**
     * Written by awaitRestore with the result of its background load task.
     */
    @JvmField
    val restoreTrigger: ObservableValue
    /**
     * True while awaitRestore is running; it blocks a second concurrent run.
     */
    @JvmField
    val running: ObservableValue
    @JvmField
    val bookmarkList: ObservableValue
    @JvmField
    val historyList: ObservableValue
    @JvmField
    val runtimeState: ObservableValue
    @JvmField
    val lastDownloadFileName: ObservableValue
    @JvmField
    val geckoSessions: GeckoSessionManager
    @JvmField
    val sessionStore: TabCache
    @JvmField
    val loadState: ObservableValue
    /**
     * Last host seen per tab id, so updateTabUrl re-applies site settings only when the host
     * actually changes.
     */
    @JvmField
    val lastDomains: LinkedHashMap<String, String>
    /**
     * JSON of the last successful session write; saveSession skips writing when the new text is
     * identical.
     */
    @JvmField
    var lastSavedSession: String? = null
    /**
     * Query used by findInPage; a blank query makes findInPage do nothing.
     */
    @JvmField
    var findQuery: String

    init {
        this.filesDir = application.filesDir
        // The bookmark, history and download stores each live in their own JSON file under
        // filesDir.
        this.bookmarkStore = BrowserData(
            TypedHolder2(
                File(
                    this.filesDir,
                    "bookmarks.json"
                )
            ), 0.toByte()
        )
        this.historyStore = BrowserData(
            TypedHolder2(
                File(
                    this.filesDir,
                    "history.json"
                )
            ), 2.toByte()
        )
        // The downloads store is not kept on the model; it is only handed to DownloadRegistry
        // below.
        val downloads: BrowserData = BrowserData(
            TypedHolder2(
                File(
                    this.filesDir,
                    "downloads.json"
                )
            ), 1.toByte()
        )
        val settingsFile: TypedHolder2 = TypedHolder2(
            File(
                this.filesDir,
                "settings.json"
            )
        )
        this.settings = SharedStateAdapter(settingsFile)
        this.siteSettings = SiteDataStore(TypedHolder2(File(this.filesDir, "site-settings.json")))
        this.tabList = TabList()
        this.tabScroll = TabScrollStore()
        this.tabStates = LinkedHashMap()
        val initialState: BrowserUiState =
            BrowserUiState(emptyList<SessionRequest>(), null, false, 0, emptyMap<String, Any?>(), null, TorState(null, 63), null, null)
        this.uiState = ObservableValue(initialState)
        this.torController = TorController(
            Objects.requireNonNull(application.applicationContext)
        )
        this.torState = this.torController.state
        this.pendingAuth = ObservableValue(null)
        this.pendingUrl = ObservableValue(null)
        this.fullScreen = ObservableValue(false)
        this.restoreTrigger = ObservableValue(null)
        this.running = ObservableValue(false)
        // These lists are snapshots copied at construction, so code that changes a store must
        // update the matching observable itself, as removeTab does for history.
        this.bookmarkList = ObservableValue(this.bookmarkStore.items.toList())
        this.historyList = ObservableValue(this.historyStore.items.toList())
        this.runtimeState = GeckoRuntimeHolder.state
        this.lastDownloadFileName = DownloadRegistry.lastFileName
        this.geckoSessions = GeckoSessionManager(
            Objects.requireNonNull(application.applicationContext),
            ActionHandler2(this, 5.toByte()), ModelConsumer(this, 1.toByte()), null, null, null, 120
        )
        val provider = SharedStateAdapter(this)
        this.sessionStore = TabCache(
            Objects.requireNonNull(application.applicationContext), provider,
            StoreAction(this, 8.toByte()), ActionHandler2(this, 6.toByte())
        )
        this.loadState = sessionStore.shownEntry
        // Fields read by restoreSession through loadInTab and updateTabUrl must be assigned before
        // the restoreSession call below.
        this.lastDomains = LinkedHashMap<String, String>()
        DownloadRegistry.store = downloads
        DownloadRegistry.downloads.update(null, downloads.items.toList())
        this.torController.onChange = StoreAction(this, 9.toByte())
        // The Tor status flag follows the Tor side's state (RelayStatusUpdater kind 0).
        this.torController.state.addListener { RelayStatusUpdater(this, null, 0.toByte()).invokeSuspend(Unit) }
        // Obtains the Gecko runtime before restoreSession, which may create sessions and start
        // loading restored tabs.
        GeckoRuntimeHolder.getRuntime(application.applicationContext)
        // Restores persisted tabs, or starts empty when "clearOnExit" is set.
        restoreSession(settingsFile)

        // Assigned only after restoreSession has run.
        this.findQuery = ""
    }

    /**
     * With clearOnExit set, deletes any saved session and starts with one blank normal tab.
     * Otherwise it restores saved tabs, drops private ones and duplicate ids, picks the saved
     * selection or falls back to the first tab, and makes sure at least one normal tab exists. For
     * example, a saved session holding only Tor tabs gains a blank normal tab, and the earlier
     * selection is then restored.
     */
    private fun restoreSession(settingsFile: TypedHolder2) {
        val context = this.context
        if (settingsFile.readJsonFile().optBoolean("clearOnExit", false)) {
            val file = File(context.filesDir, "tab-session.json")
            // A failed delete is ignored; clearing lastSavedSession makes the next non-clearing
            // save write the file again.
            runCatching { file.delete() }
            this.lastSavedSession = null
            this.tabList.open(NavigationType.NORMAL, "")
            this.publishState()
            return
        }
        val tabFile = File(context.filesDir, "tab-session.json")
        val torFile = File(context.filesDir, "tor-session.json")
        val parsed = restoreFromFiles(tabFile, torFile)
        // An empty or unreadable saved session falls back to one blank normal tab, so the list is
        // never left empty.
        if (parsed.tabs.isEmpty()) {
            this.tabList.open(NavigationType.NORMAL, "")
            this.publishState()
            return
        }

        val selected: String? = parsed.selectedId
        val tabs: ArrayList<SessionRequest> = this.tabList.tabs
        val restorable = parsed.tabs.filter { it.kind != NavigationType.PRIVATE }.distinctBy { it.id }
        // Each restored tab is stored as a copy made by SessionRequest.copyOf, not as the parsed
        // object itself.
        val adopted = restorable.map {
            SessionRequest.copyOf(it, null, null, false, 0, false, false, false, false, 1999)
        }
        tabs.clear()
        tabs.addAll(adopted)
        this.tabList.closedTabs.clear()

        // The saved selection is kept only if a tab with that id survived filtering; otherwise the
        // first adopted tab is chosen, or null if none.
        val sel = if (selected != null && adopted.isNotEmpty() && adopted.any { it.id == selected }) {
            selected
        } else {
            adopted.firstOrNull()?.id
        }
        this.tabList.selectedId = sel
        if (this.tabList.tabs.toList().none { it.kind == NavigationType.NORMAL }) {
            val prev: String? = this.tabList.selectedId
            // open changes the selection to the new blank tab, so the previous selection is put
            // back afterwards.
            this.tabList.open(NavigationType.NORMAL, "")
            if (prev != null) {
                this.tabList.select(prev)
            }
        }
        // Load normal tabs that have a URL.
        val normals = this.tabList.tabs.toList()
            .filter { it.kind == NavigationType.NORMAL && !it.url.isBlank() }
        // Only normal tabs with a URL get a live session here; each loadInTab call also publishes
        // and saves.
        for (tab in normals) {
            loadInTab(tab, tab.url)
        }
        this.publishState()
    }

    /**
     * Reads the main session file and merges the separate Tor file into it. A missing main file
     * yields only the Tor tabs, or EMPTY if the Tor file is missing too. If the main file exists
     * but cannot be read or parsed, EMPTY is returned and the Tor file is not consulted.
     */
    private fun restoreFromFiles(tabFile: File, torFile: File): RestoredSession {
        if (!tabFile.exists()) {
            if (!torFile.exists()) {
                return RestoredSession.EMPTY
            }
            val tor = ListFactory.readTorSession(torFile)
            return Assertions.mergeTorSession(
                RestoredSession.EMPTY,
                tor.first as List<SessionRequest>,
                tor.second as String?
            )
        }
        val raw: String = runCatching { tabFile.readText() }.getOrNull() ?: return RestoredSession.EMPTY
        var out: RestoredSession = runCatching { Assertions.parseSession(raw) }.getOrNull()
            ?: return RestoredSession.EMPTY
        if (torFile.exists()) {
            // Merge the separately stored Tor tabs.
            val tor = ListFactory.readTorSession(torFile)
            out = Assertions.mergeTorSession(out, tor.first as List<SessionRequest>, tor.second as String?)
        }
        return out
    }

    /**
     * Rebuilds the whole BrowserUiState from tabList, tabScroll, tabStates and the observables,
     * and then persists the session. Every change made through the public methods ends here, so
     * each visible change is also written to disk unless clearOnExit is set.
     */
    fun publishState() {
        val tabList = this.tabList
        val list = tabList.tabs.toList()
        val selectedId: String? = tabList.selectedId
        val hasClosedTabs: Boolean = !tabList.closedTabs.isEmpty()
        // The scroll offset belongs to the selected tab; with no selection it is 0.
        val scrollPosition: Int = if (selectedId != null) this.tabScroll.offsetOf(selectedId) else 0
        val states: LinkedHashMap<String, Any?> = this.tabStates
        val size: Int = states.size
        // The per-tab state is copied so that later changes to tabStates do not alter the
        // published state. A single entry becomes a singleton map, and two or more become a new
        // LinkedHashMap that keeps insertion order.
        val map: Map<String, Any?> = when (size) {
            0 -> emptyMap()
            1 -> {
                val entry: MutableMap.MutableEntry<String, Any?> =
                    states.entries.iterator().next()
                Collections.singletonMap(
                    entry.key,
                    entry.value
                )
            }

            else -> LinkedHashMap(states)
        }
        // The current find result is carried over unchanged; only setDialog and clearFind replace
        // it.
        val dialog = (this.uiState.value as BrowserUiState).findResult

        val settings: TorState = TorState.copyOf(
            this.torController.state.value as TorState, null, null, false, 0, null, null, 63
        )
        val challenge: AuthChallenge? = this.pendingAuth.value as AuthChallenge?
        val shownSelectedId: String?
        if ((this.fullScreen.value as Boolean)) {
            shownSelectedId = tabList.selectedId
        } else {
            shownSelectedId = null
        }
        this.uiState.update(
            null, BrowserUiState(
                list,
                selectedId,
                hasClosedTabs,
                scrollPosition,
                map,
                dialog,
                settings,
                challenge,
                shownSelectedId
            )
        )
        // Saving happens on every publish; saveSession's comparison with lastSavedSession avoids
        // rewriting unchanged sessions.
        saveSession()
    }

    // Re-applies per-site settings when the tab's host changes.
    fun updateTabUrl(tabId: String, url: String) {
        // Returns early if the tab is unknown, the host is blank, or the host equals the last one
        // recorded for this tab. For normal tabs, a stored site override wins; without one, a
        // known music host forces the override on, and otherwise the current value stays. Tracking
        // protection comes from the site entry and defaults to true. Private tabs consult only the
        // music host list.
        val tabList = this.tabList
        val tab: SessionRequest = tabList.tabs.toList().firstOrNull { it.id == tabId } ?: return
        val protectionBefore: Boolean = tab.trackingProtection
        val overrideBefore: Boolean = tab.siteOverride
        val host: String = UrlUtils.getHost(url)
        if (host.isBlank()) return
        val lastDomains = this.lastDomains
        if (lastDomains[tabId] == host) return
        // The host is recorded before the kind check, so a Tor tab's host is also remembered even
        // though nothing else changes for it.
        lastDomains[tabId] = host
        val next: SessionRequest = when (tab.kind) {
            NavigationType.NORMAL -> {
                val site = this.siteSettings.find(host)
                val override: Boolean = site?.override
                    ?: if (MusicHostRegistry.findMusicHost(host) != null) true else overrideBefore
                val protection: Boolean = site?.trackingProtection ?: true
                // Example: a normal tab with override false moving to a host whose site entry has
                // override true gets a copy with override true; protection without a site entry
                // becomes true.
                var updated = if (override != overrideBefore) {
                    SessionRequest.copyOf(tab, null, null, false, 0, false, false, override, false, 1791)
                } else {
                    tab
                }
                if (protection != protectionBefore) {
                    updated = SessionRequest.copyOf(updated, null, null, false, 0, false, false, false, protection, 1535)
                }
                updated
            }

            NavigationType.PRIVATE -> {
                val override: Boolean = if (MusicHostRegistry.findMusicHost(host) != null) true else overrideBefore
                if (override != overrideBefore) {
                    SessionRequest.copyOf(tab, null, null, false, 0, false, false, override, false, 1791)
                } else {
                    tab
                }
            }

            NavigationType.TOR -> return
        }
        val protectionAfter: Boolean = next.trackingProtection
        val overrideAfter: Boolean = next.siteOverride
        // Only a real change touches the list, the live session and the published state; unchanged
        // tabs return without publishing.
        if (next != tab) {
            val overrideChanged = overrideAfter != overrideBefore
            val protectionChanged = protectionAfter != protectionBefore
            val tabs: ArrayList<SessionRequest> = tabList.tabs
            val index = tabs.indexOfFirst { it.id == tabId }
            if (index >= 0) {
                tabs.set(index, next)
            }
            val sessions = this.geckoSessions
            // Settings are pushed only to a session that already exists; a tab without a session
            // keeps the values in its SessionRequest for later use.
            if (sessions.getSession(tabId) != null) {
                if (overrideChanged) {
                    sessions.setDesktopMode(next, overrideAfter)
                }
                if (protectionChanged) {
                    val session = sessions.sessions[next.id] as GeckoSession?
                    if (session != null) {
                        val settings: GeckoSessionSettings? = session.settings
                        settings?.setUseTrackingProtection(protectionAfter)
                    }
                }
            }
            this.publishState()
        }
    }

    /**
     * Replaces only the find result slot of the current state and keeps every other field; it does
     * not save the session.
     */
    fun setDialog(dialog: Pair<*, *>?) {
        val state: ObservableValue = this.uiState
        val value: BrowserUiState = (state.value as BrowserUiState)
        state.update(
            null, BrowserUiState(
                value.tabs,
                value.selectedId,
                value.canReopenClosed,
                value.scrollPosition,
                value.tabStates,
                dialog,
                value.torState,
                value.pendingAuth,
                value.fullScreenTabId
            )
        )
    }

    /**
     * Stores the choice for the fixed music host. If the selected tab is on that host, its
     * recorded host is removed so that updateTabUrl does not return early and re-applies the
     * setting at once.
     */
    fun setYoutubeMusicTracking(enabled: Boolean?) {
        this.siteSettings.update("music.youtube.com", SiteSettingUpdate(enabled, 1.toByte()))
        val tab: SessionRequest? = this.tabList.selected()
        if (tab != null) {
            val tabId = tab.id
            val url: String = tab.url
            if (UrlUtils.getHost(url) == "music.youtube.com") {
                this.lastDomains.remove(tabId)
                this.updateTabUrl(tabId, url)
                this.publishState()
            }
        }
    }

    /**
     * Tor tabs are ignored. desktop is written to the tab's override slot and passed to the
     * session's setDesktopMode. Only normal tabs persist it per host; private tabs keep it in
     * memory only.
     */
    fun setDesktopMode(desktop: Boolean) {
        val tabList = this.tabList
        val tab: SessionRequest = tabList.selected() ?: return
        if (tab.kind == NavigationType.TOR) return
        if (tab.kind == NavigationType.NORMAL) {
            val host: String = UrlUtils.getHost(tab.url)
            var hostname: String? = host
            // A tab without a host, such as a blank page, changes only its own flag; nothing is
            // stored per host.
            if (host.isBlank()) hostname = null
            if (hostname != null) {
                this.siteSettings.update(hostname, SiteSettingUpdate(desktop, 1.toByte()))
            }
        }
        val updated = SessionRequest.copyOf(tab, null, null, false, 0, false, false, desktop, false, 1791)
        val tabId: String = tab.id
        val tabs: ArrayList<SessionRequest> = tabList.tabs
        var index = -1
        // The tab is located by id because copyOf produced a new object that must replace the old
        // entry at the same position.
        for (i in tabs.indices) {
            if (tabs.get(i).id == tabId) {
                index = i
                break
            }
        }
        if (index >= 0) {
            tabs.set(index, updated)
        }
        this.geckoSessions.setDesktopMode(updated, desktop)
        this.publishState()
    }

    fun findInPage(backwards: Boolean) {
        val tab = this.tabList.selected() ?: return
        val session = this.geckoSessions.getSession(tab.id) ?: return
        // A blank query searches nothing; results arrive asynchronously through
        // FindResultConsumer.
        if (!this.findQuery.isBlank()) {
            // With no flags the search goes forwards.
            session.finder.find(this.findQuery, if (backwards) GeckoSession.FINDER_FIND_BACKWARDS else 0)
                .accept(FindResultConsumer(this, 0.toByte()))
        }
    }

    /**
     * Answers the shown sign-in prompt (pendingAuth) with a login, or dismisses it when username
     * is null; the dialog closes either way.
     */
    fun answerAuthPrompt(username: String?, password: String?) {
        val challenge: AuthChallenge = this.pendingAuth.value as AuthChallenge? ?: return
        // The challenge is cleared before answering, so the following publishState no longer
        // carries it.
        this.pendingAuth.update(null, null)
        this.geckoSessions.answerAuthPrompt(challenge.tabId, username, password)
        this.publishState()
    }

    /**
     * Clears the page's find highlights if a session exists, empties the query and removes the
     * find result from the state.
     */
    fun clearFind() {
        val tab = this.tabList.selected() ?: return
        this.geckoSessions.getSession(tab.id)?.finder?.clear()
        this.findQuery = ""
        this.setDialog(null)
    }

    /**
     * Builds a Netscape bookmark file in memory. Entries are grouped by folder in order of first
     * appearance; entries with a blank folder are written at top level with a four-space indent,
     * where their group falls in that order. Each named folder becomes an H3 heading followed by
     * its own DL list.
     */
    fun exportBookmarksHtml(): String {
        val snapshot: List<BookmarkEntry> = this.bookmarkStore.items.toList() as List<BookmarkEntry>
        val sb: StringBuilder = StringBuilder().apply {
            append("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n")
            append("<!-- Exported by Sample Navigator. -->\n")
            append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n")
            append("<TITLE>Favorites</TITLE>\n")
            append("<H1>Favorites</H1>\n")
            append("<DL><p>\n")
        }
        val grouped: MutableMap<String, MutableList<BookmarkEntry>> = LinkedHashMap<String, MutableList<BookmarkEntry>>()
        for (entry: BookmarkEntry in snapshot) {
            val folder: String = entry.folder
            var group: MutableList<BookmarkEntry>? = grouped.get(folder)
            if (group == null) {
                group = ArrayList()
                grouped.put(folder, group)
            }
            group.add(entry)
        }
        for (folderEntry: MutableMap.MutableEntry<String, MutableList<BookmarkEntry>> in grouped.entries) {
            val folder: String = folderEntry.key
            val items: MutableList<BookmarkEntry> = folderEntry.value
            if (folder.isBlank()) {
                for (b: BookmarkEntry in items) {
                    BookmarkHtml.writeBookmark(sb, b, "    ")
                }
                continue
            }
            // The folder date is the newest addedAt divided by 1000, for example 5000 becomes
            // ADD_DATE="5"; with no positive date the attribute is left out.
            val addDate: Long = items.maxOfOrNull { it.addedAt } ?: 0L
            sb.append("    <DT><H3")
            if (addDate > 0L) sb.append(" ADD_DATE=\"").append(addDate / 1000L).append('"')
            sb.append('>').append(BookmarkHtml.escapeHtml(folder)).append("</H3>\n")
            sb.append("    <DL><p>\n")
            for (b: BookmarkEntry in items) {
                BookmarkHtml.writeBookmark(sb, b, "        ")
            }
            sb.append("    </DL><p>\n")
        }
        sb.append("</DL><p>\n")
        return sb.toString()
    }

    /**
     * Turns address-bar input into a URL using the search template from settings. A trusted URL is
     * loaded as given; an unknown input is URL-encoded and put in place of %s, so "a b" with
     * template "x?q=%s" loads "x?q=a+b"; empty input does nothing.
     */
    fun submitInput(input: String) {
        val tab = this.tabList.selected() ?: return
        val template = this.settings.current().searchTemplate
        val safe: SanitizedUrl = UrlUtils.toSafeUrl(input, template)
        when (safe) {
            is TrustedUrl -> this.loadInTab(tab, safe.url)
            is UnknownUrl -> {
                this.loadInTab(
                    tab,
                    template.replace("%s", URLEncoder.encode(safe.query, "UTF-8"))
                )
            }
            is EmptyUrl -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Opens a blank tab of the given kind and publishes; no page is loaded.
     */
    fun resetTabs(kind: NavigationType) {
        this.tabList.open(kind, "")
        this.publishState()
    }

    // Runs one session load at a time on the IO dispatcher and publishes its result.
    suspend fun awaitRestore(force: Boolean) {
        // Returns when a run is active, or when syncing is set and force is false. The finally
        // block resets running even if the load throws or the coroutine is cancelled.
        val running = this.running
        if (running.value as Boolean || !force && syncing) return
        syncing = true
        running.update(null, true)
        try {
            val target: ObservableValue = this.restoreTrigger
            val result = withContext(Dispatchers.IO) { SessionLoadTask(2, null, 0.toByte()).getValue() }
            target.value = result
        } finally {
            running.update(null, false)
        }
    }

    /**
     * Does nothing for an unknown id. Otherwise it closes the Gecko session and drops every
     * per-tab record: cached state, recorded host, scroll offset and tab state. When the last tab
     * goes with clearOnExit set, it also clears runtime storage data, history and the saved
     * session file. In both cases a blank normal tab is opened so the list is never empty.
     */
    fun removeTab(tabId: String) {
        val tabList = this.tabList
        if (tabList.remove(tabId) == null) return

        this.geckoSessions.closeSession(tabId)
        val cache = this.sessionStore
        // The tab cache is saved only if it actually held an entry for this tab.
        if (cache.tabs.remove(tabId) != null) {
            cache.save()
        }
        this.lastDomains.remove(tabId)
        this.tabScroll.offsets.remove(tabId)
        this.tabStates.remove(tabId)
        val list = tabList.tabs.toList()
        if (list.isEmpty()) {
            if (this.settings.store.readJsonFile().optBoolean("clearOnExit", false)) {
                val listener = CachedRuntimeProvider(2.toByte())
                val context = this.context
                val controller = GeckoRuntimeHolder.getRuntime(context).storageController
                controller.clearData(247L).accept(
                    ClearDataCallback(listener, 0.toByte()),
                    ClearDataCallback(listener, 1.toByte()),
                )
                val history = this.historyStore
                history.items.clear()
                history.save()
                this.historyList.update(null, history.items.toList())

                val file = File(context.filesDir, "tab-session.json")
                runCatching { file.delete() }
                this.lastSavedSession = null
            }
            tabList.open(NavigationType.NORMAL, "")
        }
        this.publishState()
    }

    /**
     * Tor tabs are never loaded here, and onion URLs are put in pendingUrl instead of being
     * loaded. The tab's stored state is dropped and updateTabUrl runs first, so per-site settings
     * are on the tab before loading. The tab is then looked up again by id because updateTabUrl
     * may have replaced it with a copy.
     */
    fun loadInTab(tab: SessionRequest, url: String) {
        val kind: NavigationType = tab.kind
        val id: String = tab.id

        if (kind == NavigationType.TOR) return

        // Onion addresses are handed off instead of being loaded in this tab.
        val route = if (kind != NavigationType.TOR && UrlUtils.isOnion(url)) RouteDecision.ROUTE_TO_TOR else RouteDecision.ALLOW
        if (route == RouteDecision.ROUTE_TO_TOR) {
            this.pendingUrl.update(null, url)
            return
        }

        this.tabStates.remove(id)
        this.updateTabUrl(id, url)
        for (t in this.tabList.tabs.toList()) {
            if (t.id == id) {
                val session = this.geckoSessions.getOrCreateSession(t)
                session.loadUri(url)
                this.publishState()
                return
            }
        }
        // The tab must still be in tabList; a tab removed before this call leads to this
        // exception.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Writes only the Tor session file; tabList is not changed. selectedId is the selected id used
     * when url is blank or already open in a Tor tab. Otherwise a new tab with a random id is added
     * and selected.
     */
    fun addTorTab(selectedId: String, url: String) {
        val destination: MutableList<SessionRequest> =
            ArrayList()

        // Copies only the Tor tabs currently in tabList into the list that is written.
        for (element: SessionRequest in this.tabList.tabs) {
            if (element.kind == NavigationType.TOR) destination.add(element)
        }

        val torTabs = ArrayList<SessionRequest>(destination)
        var id = selectedId
        if (!url.isBlank()) {
            // If the URL is already open in a Tor tab, the Tor tabs are saved unchanged with the
            // caller's selection. For example, Tor tabs holding "u" plus a call with url "u" add
            // nothing.
            if (torTabs.isNotEmpty() && torTabs.any { it.url == url }) {
                ListFactory.saveTorSession(this.context, torTabs, id)
                return
            }
            id = UUID.randomUUID().toString()
            torTabs.add(
                SessionRequest(
                    Objects.requireNonNull(id), NavigationType.TOR,
                    url, null, System.currentTimeMillis()
                )
            )
        }
        ListFactory.saveTorSession(this.context, torTabs, id)
    }

    /**
     * Saves first, while the tab list is still intact, then closes the tabs' Gecko sessions,
     * detaches the media session and releases the tab cache.
     */
    override fun onCleared() {
        // The session is saved before closeAll so the tab list being written is still complete.
        saveSession()
        this.geckoSessions.closeAll()
        val cache = this.sessionStore
        MediaSessionSlot.session = null
        MediaSessionSlot.tabId = null
        MediaSessionSlot.bind(null)
        // The tab cache's entries are cleared and its jobs cancelled before release.
        cache.tabs.clear()
        cache.cancelJobs()
        cache.release()
    }

    /**
     * With clearOnExit set, nothing is written and lastSavedSession is cleared. Otherwise private
     * tabs, blank ids and duplicate ids are dropped, normal tabs are written as id, kind, url and
     * title, and Tor tabs reuse the objects produced by ArrayUtils.toSessionJson. lastSavedSession
     * changes only after a successful atomic write, so a failed write is tried again on the next
     * save.
     */
    fun saveSession() {
        if (this.settings.store.readJsonFile().optBoolean("clearOnExit", false)) {
            this.lastSavedSession = null
            return
        }
        val all: List<SessionRequest> = this.tabList.tabs.toList()
        val selected: String? = this.tabList.selectedId
        val restorable = all.filter { it.kind != NavigationType.PRIVATE }.filter { !it.id.isBlank() }.distinctBy { it.id }
        val tor: MutableMap<String, JSONObject> = LinkedHashMap<String, JSONObject>()
        if (restorable.any { it.kind == NavigationType.TOR }) {
            val parsed = JSONObject(ArrayUtils.toSessionJson(restorable, selected))
            val oldTabs = parsed.optJSONArray("tabs") ?: JSONArray()
            for (i in 0 until oldTabs.length()) {
                val t = oldTabs.optJSONObject(i) ?: continue
                val id = t.optString("id")
                // The first object seen for an id wins; blank ids are skipped.
                if (id.isBlank() || tor.containsKey(id)) continue
                tor.put(id, t)
            }
        }
        val tabs = JSONArray()
        for (t in restorable) {
            val id = t.id
            when (t.kind) {
                NavigationType.NORMAL -> tabs.put(JSONObject().put("id", id).put("kind", "NORMAL").put("url", t.url).put("title", t.title))
                NavigationType.PRIVATE -> Unit
                NavigationType.TOR -> tor[id]?.let { tabs.put(it) }
            }
        }
        // The selection is kept only if it names a saved tab. For example, with a normal tab a and
        // a private tab b selected, selectedId is written as JSON null.
        val selectedId = selected?.takeIf { s -> restorable.any { ad -> ad.id == s } }
        val session = JSONObject()
            .put("version", 1)
            .put("tabs", tabs)
            .put("selectedId", selectedId ?: JSONObject.NULL)
            .toString()
        if (session == this.lastSavedSession) return
        val file = File(this.context.filesDir, "tab-session.json")
        val json: JSONObject = runCatching { JSONObject(session) }.getOrElse { JSONObject() }
        runCatching { TypedHolder2(file).writeJsonAtomically(json) }.onSuccess { this.lastSavedSession = session }
    }

    /**
     * Reports where a tab's site policy comes from: USER when a normal tab's host has a stored
     * override, COMPAT for a known music host, and DEFAULT for blank hosts and everything else.
     * Private and Tor tabs never get USER because stored site settings are not read for them.
     */
    fun trackingLevel(tab: SessionRequest): PolicySource {
        val host = UrlUtils.getHost(tab.url)
        if (host.isBlank()) return PolicySource.DEFAULT
        val site = if (tab.kind == NavigationType.NORMAL) this.siteSettings.find(host) else null
        if (site?.override != null) return PolicySource.USER
        if (MusicHostRegistry.findMusicHost(host) != null) return PolicySource.COMPAT
        return PolicySource.DEFAULT
    }

    /**
     * Opens only http and https links; the scheme check ignores case, so "HTTPS" is accepted and
     * other schemes are ignored.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val data: Uri? = intent.data
        if (data == null) return
        val scheme = data.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http" && scheme != "https") return
        openNormalUrl(this, data.toString())
    }

    companion object {
        @JvmStatic
        fun openNormalUrl(model: BrowserSessionModel, url: String) {
            // Does nothing when open returns no tab. Otherwise it publishes before loading so the
            // new tab is in the state first; loadInTab then publishes again.
            val tab: SessionRequest = model.tabList.open(NavigationType.NORMAL, url) ?: return
            model.publishState()
            model.loadInTab(tab, url)
        }
    }
}
