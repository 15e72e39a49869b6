/*
 * Keeps one GeckoSession per tab id, plus that tab's mode, title, artwork, media session, policy,
 * locale and pending prompt, each in a map keyed by tab id. getOrCreateSession picks a Gecko
 * context from the tab mode, attaches delegates bound to this manager, and opens the session on
 * the runtime from runtimeProvider. closeSession removes every per-tab entry, dismisses a waiting
 * prompt, closes the session and, for private tabs, clears their context data. pendingPrompts is
 * the only map accessed under a lock.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;

public final class GeckoSessionManager {
    public final Context context;
    public final Function1 eventHandler;
    public final ValueSupplier runtimeProvider;
    public final Function1 clearContextData;
    /** The media artwork of each tab. */
    public final LinkedHashMap artworks;
    public final LinkedHashMap sessionLocales;
    public final TriFunction sessionNavigationController;
    public final LinkedHashMap sessionModes;
    public final LinkedHashMap sessionPolicies;
    public final LinkedHashMap sessions;
    public final LinkedHashMap sessionTitles;
    public final ValueSupplier torProxyProvider;
    public final LinkedHashMap pendingPrompts;
    /** Session events of every tab, handed to eventHandler (the view model's event handler). */
    public final ValueChannel events;
    /** The active Gecko media session of each tab. */
    public final LinkedHashMap mediaSessions;

    /**
     * Each bit of defaults swaps the matching argument for a built-in default: 8 for the runtime
     * supplier, 16 for the context-data clearer, 32 for the Tor proxy provider. For example,
     * defaults 24 keeps only the given Tor provider.
     */
    public GeckoSessionManager(Context context, Function1 eventHandler, TriFunction navigationController, DefaultProvider runtimeProvider, CachedRuntimeProvider clearContextData, DefaultProvider torProxyProvider, int defaults) {
        ValueSupplier runtime;
        Function1 clearData;
        DefaultProvider torProxy;
        if ((defaults & 8) != 0) {
            runtime = new ContextSupplier(context, (byte) 2);
        } else {
            runtime = runtimeProvider;
        }
        if ((defaults & 16) != 0) {
            clearData = new ContextFunction(context, (byte) 6);
        } else {
            clearData = clearContextData;
        }
        if ((defaults & 32) != 0) {
            torProxy = new DefaultProvider((byte) 2);
        } else {
            torProxy = torProxyProvider;
        }
        this.context = context;
        this.eventHandler = eventHandler;
        this.sessionNavigationController = navigationController;
        this.runtimeProvider = runtime;
        this.clearContextData = clearData;
        this.torProxyProvider = torProxy;
        this.sessions = new LinkedHashMap();
        this.sessionModes = new LinkedHashMap<>();
        this.sessionTitles = new LinkedHashMap<>();
        this.artworks = new LinkedHashMap<>();
        this.sessionPolicies = new LinkedHashMap<>();
        this.sessionLocales = new LinkedHashMap<>();
        this.pendingPrompts = new LinkedHashMap<>();
        this.events = new ValueChannel(eventHandler);
        this.mediaSessions = new LinkedHashMap<>();
    }

    public final void closeAll() {
        // The keys are copied first because closeSession removes from sessions, which would break
        // a live iteration with ConcurrentModificationException.
        Iterator iterator = CollectionsKt.toList((Iterable) sessions.keySet()).iterator();
        while (iterator.hasNext()) {
            closeSession((String) iterator.next());
        }
    }

    public final void closeSession(String tabId) {
        tabId.getClass();
        // Every map is cleared even when no session exists for the id, so leftover per-tab state
        // goes either way.
        GeckoSession session = (GeckoSession) sessions.remove(tabId);
        NavigationType mode = (NavigationType) sessionModes.remove(tabId);
        sessionTitles.remove(tabId);
        artworks.remove(tabId);
        mediaSessions.remove(tabId);
        sessionPolicies.remove(tabId);
        sessionLocales.remove(tabId);
        Pair pendingPrompt;
        // Removing under the lock means this method and answerAuthPrompt never both complete the
        // same pending result.
        synchronized (pendingPrompts) {
            pendingPrompt = (Pair) pendingPrompts.remove(tabId);
        }
        // A prompt still waiting for this tab is dismissed
        if (pendingPrompt != null) {
            GeckoSession.PromptDelegate.BasePrompt prompt = (GeckoSession.PromptDelegate.AuthPrompt) pendingPrompt.getFirst();
            ((GeckoResult) pendingPrompt.getSecond()).complete(prompt.dismiss());
        }
        if (session != null) {
            session.close();
        }
        // Only PRIVATE tabs reach the clearing step. The switch rebuilds the context id with the
        // same ordinal mapping getOrCreateSession uses, so the cleared id matches the one the
        // session was created with.
        if (mode != null && mode == NavigationType.PRIVATE) {
            int ordinal = mode.ordinal();
            SessionContext sessionContext;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.noWhenBranchMatched();
                        return;
                    }
                    sessionContext = new SessionContext(true, "sentinel-tor", null);
                } else {
                    sessionContext = new SessionContext(true, "sentinel-private-".concat(tabId), null);
                }
            } else {
                sessionContext = new SessionContext(false, "sentinel-normal", null);
            }
            // clearContextData receives the context id string, for a private tab
            // "sentinel-private-" followed by the tab id.
            clearContextData.invoke(sessionContext.contextId);
        }
    }

    public final GeckoSession getSession(String tabId) {
        tabId.getClass();
        // Returns null when no session is open for the tab.
        return (GeckoSession) sessions.get(tabId);
    }

    /**
     * Completes the tab's waiting auth prompt and does nothing if none is waiting. A null username
     * dismisses the prompt; otherwise it is confirmed, with an empty string standing for a null
     * password.
     */
    public final void answerAuthPrompt(String tabId, String username, String password) {
        tabId.getClass();
        Pair pendingPrompt;
        synchronized (pendingPrompts) {
            pendingPrompt = (Pair) pendingPrompts.remove(tabId);
        }
        if (pendingPrompt == null) {
            return;
        }
        GeckoSession.PromptDelegate.AuthPrompt prompt = (GeckoSession.PromptDelegate.AuthPrompt) pendingPrompt.getFirst();
        GeckoResult result = (GeckoResult) pendingPrompt.getSecond();
        if (username == null) {
            result.complete(prompt.dismiss());
            return;
        }
        result.complete(prompt.confirm(username, password == null ? "" : password));
    }

    /**
     * An existing session for tab.id is returned unchanged even if the request's mode or settings
     * differ. Null is returned when the mode matches no branch or a Tor tab has no proxy.
     */
    public final GeckoSession getOrCreateSession(SessionRequest tab) {
        tab.getClass();
        NavigationType mode = tab.kind;
        String tabId = tab.id;
        GeckoSession session = (GeckoSession) sessions.get(tabId);
        if (session != null) {
            return session;
        }
        // The proxy is fetched only for Tor tabs and is stored in the context, which lets the
        // check below refuse a Tor session that has none.
        TorProxy torProxy = mode == NavigationType.TOR ? (TorProxy) torProxyProvider.getValue() : null;
        mode.getClass();
        tabId.getClass();
        // Each tab mode gets its own Gecko context
        int ordinal = mode.ordinal();
        SessionContext sessionContext;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Branches.noWhenBranchMatched();
                    return null;
                }
                sessionContext = new SessionContext(true, "sentinel-tor", torProxy);
            } else {
                sessionContext = new SessionContext(true, "sentinel-private-".concat(tabId), null);
            }
        } else {
            sessionContext = new SessionContext(false, "sentinel-normal", null);
        }
        if (mode == NavigationType.TOR && sessionContext.torProxy == null) {
            AppLog.error("Tor tab requested without a Tor proxy \u2014 refusing to create a session that would not ride Tor");
            return null;
        }
        // Private mode and context id come from the chosen context and tracking protection from
        // the request. siteOverride selects the desktop user agent instead of the mobile one.
        GeckoSessionSettings settings = new GeckoSessionSettings.Builder().usePrivateMode(sessionContext.privateMode).contextId(sessionContext.contextId)
                .useTrackingProtection(tab.trackingProtection).userAgentMode(tab.siteOverride ? GeckoSessionSettings.USER_AGENT_MODE_DESKTOP : GeckoSessionSettings.USER_AGENT_MODE_MOBILE).build();
        GeckoSession newSession = new GeckoSession(settings);
        // Every delegate except the permission one receives this manager and the tab id.
        newSession.setNavigationDelegate(new SessionNavigationDelegate(this, tabId, mode));
        newSession.setProgressDelegate(new SessionProgressDelegate(this, tabId));
        newSession.setContentDelegate(new ContentDownloadDelegate(this, tabId));
        newSession.setContentBlockingDelegate(new SessionContentBlockingDelegate(this, tabId));
        newSession.setHistoryDelegate(new SessionHistoryDelegate(this, tabId));
        newSession.setPermissionDelegate(new SessionPermissionDelegate());
        newSession.setPromptDelegate(new SessionPromptDelegate(this, tabId));
        newSession.setMediaSessionDelegate(new MediaSessionDelegate(this, tabId));
        newSession.open((GeckoRuntime) runtimeProvider.getValue());
        // The session is recorded only after open. Its mode is stored beside it so closeSession
        // can decide whether to clear private data.
        sessions.put(tabId, newSession);
        sessionModes.put(tabId, mode);
        return newSession;
    }

    /**
     * Switches the tab's user agent between desktop and mobile, then reloads the tab. With no
     * session for the tab, it does nothing.
     */
    public final void setDesktopMode(SessionRequest tab, boolean desktop) {
        tab.getClass();
        String tabId = tab.id;
        GeckoSession session = (GeckoSession) sessions.get(tabId);
        if (session != null) {
            GeckoSessionSettings settings = session.getSettings();
            if (settings != null) {
                settings.setUserAgentMode(desktop ? GeckoSessionSettings.USER_AGENT_MODE_DESKTOP : GeckoSessionSettings.USER_AGENT_MODE_MOBILE);
            }
        }
        // The second lookup finds the same entry as the first, since nothing in between changes
        // the map.
        GeckoSession reloadSession = (GeckoSession) sessions.get(tabId);
        if (reloadSession != null) {
            reloadSession.reload();
        }
    }
}
