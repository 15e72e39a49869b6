// Stand-in for GeckoView's GeckoSession: one tab that loads pages over java.net (file: and reachable http:)
// and reports to its delegates on the main thread.
package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeckoSession {
    public static final int FINDER_FIND_BACKWARDS = 1;
    public static final int FINDER_FIND_MATCH_CASE = 2;

    public interface NavigationDelegate {
        class LoadRequest {
            public final String uri;
            public final boolean isRedirect;
            public final boolean hasUserGesture;

            LoadRequest(String uri, boolean isRedirect, boolean hasUserGesture) {
                this.uri = uri;
                this.isRedirect = isRedirect;
                this.hasUserGesture = hasUserGesture;
            }
        }

        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms,
                Boolean hasUserGesture) {
            onLocationChange(session, url, perms);
        }

        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms) {
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        /** Null (or ALLOW) lets the load go on; DENY drops it. */
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        /** A page asks for a new window; the stand-in engine never does. */
        default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
            return null;
        }

        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }
    }

    public interface ProgressDelegate {
        class SecurityInformation {
            public final boolean isSecure;
            public final boolean isException;
            public final String origin;
            public final String host;

            SecurityInformation(String uri) {
                String host = "";
                String origin = "";
                try {
                    URI u = new URI(uri);
                    host = u.getHost() == null ? "" : u.getHost();
                    origin = u.getScheme() + "://" + host + (u.getPort() < 0 ? "" : ":" + u.getPort());
                } catch (Exception ignored) {
                }
                // isSecure follows only the https: prefix and isException is always false, since
                // no certificate is looked at; GeckoView fills these from the connection's real
                // TLS state.
                this.isSecure = uri.startsWith("https:");
                this.isException = false;
                this.origin = origin;
                this.host = host;
            }
        }

        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }

        default void onSecurityChange(GeckoSession session, SecurityInformation securityInfo) {
        }
    }

    public interface ContentDelegate {
        default void onTitleChange(GeckoSession session, String title) {
        }

        /** Pages without scripts never ask to close, so the stand-in engine never calls this. */
        default void onCloseRequest(GeckoSession session) {
        }

        default void onFullScreen(GeckoSession session, boolean fullScreen) {
        }

        /** A response that is not a page (or is sent as an attachment): usually a download. */
        default void onExternalResponse(GeckoSession session, WebResponse response) {
        }
    }

    public interface HistoryDelegate {
        int VISIT_TOP_LEVEL = 1 << 0;

        default GeckoResult<Boolean> onVisited(GeckoSession session, String url, String lastVisitedURL, int flags) {
            return null;
        }
    }

    public interface PermissionDelegate {
        class ContentPermission {
            public static final int VALUE_ALLOW = 1;
            public static final int VALUE_DENY = 2;
            public static final int VALUE_PROMPT = 3;

            public final String uri;
            public final int permission;
            public final int value;

            ContentPermission(String uri, int permission, int value) {
                this.uri = uri;
                this.permission = permission;
                this.value = value;
            }
        }

        interface Callback {
            default void grant() {
            }

            default void reject() {
            }
        }

        /** Pages without scripts ask for nothing, so the stand-in engine never calls these. */
        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission perm) {
            return null;
        }

        default void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) {
            if (callback != null) {
                callback.reject();
            }
        }
    }

    public interface PromptDelegate {
        /** The answer to a prompt, made by its confirm or dismiss. */
        class PromptResponse {
            final BasePrompt prompt;
            final String username;
            final String password;

            PromptResponse(BasePrompt prompt, String username, String password) {
                this.prompt = prompt;
                this.username = username;
                this.password = password;
            }
        }

        class BasePrompt {
            public final String title;
            private boolean complete;

            BasePrompt(String title) {
                this.title = title;
            }

            public synchronized boolean isComplete() {
                return complete;
            }

            synchronized PromptResponse answer(String username, String password) {
                complete = true;
                return new PromptResponse(this, username, password);
            }

            public PromptResponse dismiss() {
                return answer(null, null);
            }
        }

        class AuthPrompt extends BasePrompt {
            public static class AuthOptions {
                public static final int AUTH_FLAG_HOST = 1;
                public static final int AUTH_FLAG_PREVIOUS_FAILED = 16;

                public final int flags;
                public final String uri;
                public final String username;
                public final String password;

                AuthOptions(int flags, String uri, String username, String password) {
                    this.flags = flags;
                    this.uri = uri;
                    this.username = username;
                    this.password = password;
                }
            }

            public final String message;
            public final AuthOptions authOptions;

            AuthPrompt(String title, String message, AuthOptions authOptions) {
                super(title);
                this.message = message;
                this.authOptions = authOptions;
            }

            public PromptResponse confirm(String username, String password) {
                return answer(username == null ? "" : username, password == null ? "" : password);
            }
        }

        default GeckoResult<PromptResponse> onAuthPrompt(GeckoSession session, AuthPrompt prompt) {
            return null;
        }
    }

    public static class FinderResult {
        public final boolean found;
        public final boolean wrapped;
        public final int current;
        public final int total;
        public final String searchString;
        public final int flags;

        FinderResult(boolean found, boolean wrapped, int current, int total, String searchString, int flags) {
            this.found = found;
            this.wrapped = wrapped;
            this.current = current;
            this.total = total;
            this.searchString = searchString;
            this.flags = flags;
        }
    }

    static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "GeckoStandInNetwork");
        t.setDaemon(true);
        return t;
    });
    private static final String UA_MOBILE = "Mozilla/5.0 (Android 15; Mobile; rv:140.0) Gecko/140.0 Firefox/140.0";
    private static final String UA_DESKTOP = "Mozilla/5.0 (X11; Linux x86_64; rv:140.0) Gecko/20100101 Firefox/140.0";
    private static final Pattern TITLE = Pattern.compile("(?is)<title\\b[^>]*>(.*?)</title\\s*>");
    private static final Pattern MEDIA = Pattern.compile("(?is)<(audio|video)\\b([^>]*)>");
    private static final Pattern BASIC = Pattern.compile("(?is)^\\s*basic\\b(?:.*?realm\\s*=\\s*\"([^\"]*)\")?");

    /** One entry of the tab's back/forward list. */
    private static final class Entry {
        String uri;
        String title;
        String text;

        Entry(String uri, String title, String text) {
            this.uri = uri;
            this.title = title;
            this.text = text;
        }
    }

    /** What came back from one request (read on a network thread). */
    private static final class Fetched {
        String uri;
        int status;
        Map<String, String> headers;
        String mime;
        Charset charset = StandardCharsets.UTF_8;
        InputStream body;
    }

    private final GeckoSessionSettings settings;
    private final SessionFinder finder = new SessionFinder(this);
    private GeckoRuntime runtime;
    private volatile boolean open;
    private NavigationDelegate navigationDelegate;
    private ProgressDelegate progressDelegate;
    private ContentDelegate contentDelegate;
    private ContentBlocking.Delegate contentBlockingDelegate;
    private HistoryDelegate historyDelegate;
    private PermissionDelegate permissionDelegate;
    private PromptDelegate promptDelegate;
    private MediaSession.Delegate mediaSessionDelegate;

    // The fields below are touched on the main thread only.
    private final ArrayList<Entry> history = new ArrayList<>();
    private int index = -1;
    /** Bumped by every navigation, stop and close; late results of an older load are dropped. */
    private int generation;
    private boolean loading;
    private MediaSession mediaSession;
    final ArrayList<GeckoView> views = new ArrayList<>();

    public GeckoSession() {
        this(null);
    }

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings == null ? new GeckoSessionSettings.Builder().build() : settings;
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void now(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            onMain(r);
        }
    }

    /** Posts r to the main thread, to run only if no newer navigation, stop or close came first. */
    private void onMain(int gen, Runnable r) {
        onMain(() -> {
            if (gen == generation && open) {
                r.run();
            }
        });
    }

    public void open(GeckoRuntime runtime) {
        if (runtime == null) {
            throw new IllegalArgumentException("runtime");
        }
        if (open) {
            throw new IllegalStateException("Session is open");
        }
        this.runtime = runtime;
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        now(() -> {
            generation++;
            loading = false;
            endMedia();
        });
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    public SessionFinder getFinder() {
        return finder;
    }

    public void loadUri(String uri) {
        now(() -> navigate(uri, -1));
    }

    public void reload() {
        now(() -> {
            if (index >= 0) {
                navigate(history.get(index).uri, index);
            }
        });
    }

    public void goBack() {
        now(() -> {
            if (index > 0) {
                navigate(history.get(index - 1).uri, index - 1);
            }
        });
    }

    public void goForward() {
        now(() -> {
            if (index + 1 < history.size()) {
                navigate(history.get(index + 1).uri, index + 1);
            }
        });
    }

    public void stop() {
        now(() -> {
            if (!loading) {
                return;
            }
            generation++;
            loading = false;
            onMain(() -> {
                ProgressDelegate p = progressDelegate;
                if (open && p != null) {
                    p.onPageStop(this, false);
                }
            });
        });
    }

    // Delegates

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public NavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public ProgressDelegate getProgressDelegate() {
        return progressDelegate;
    }

    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }

    public ContentDelegate getContentDelegate() {
        return contentDelegate;
    }

    public void setContentBlockingDelegate(ContentBlocking.Delegate delegate) {
        contentBlockingDelegate = delegate;
    }

    public ContentBlocking.Delegate getContentBlockingDelegate() {
        return contentBlockingDelegate;
    }

    public void setHistoryDelegate(HistoryDelegate delegate) {
        historyDelegate = delegate;
    }

    public HistoryDelegate getHistoryDelegate() {
        return historyDelegate;
    }

    public void setPermissionDelegate(PermissionDelegate delegate) {
        permissionDelegate = delegate;
    }

    public PermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public PromptDelegate getPromptDelegate() {
        return promptDelegate;
    }

    public void setMediaSessionDelegate(MediaSession.Delegate delegate) {
        mediaSessionDelegate = delegate;
    }

    public MediaSession.Delegate getMediaSessionDelegate() {
        return mediaSessionDelegate;
    }

    // Page state read by SessionFinder and GeckoView (main thread)

    String pageText() {
        return index >= 0 ? history.get(index).text : "";
    }

    String pageTitle() {
        return index >= 0 ? history.get(index).title : "";
    }

    String pageUri() {
        return index >= 0 ? history.get(index).uri : "about:blank";
    }

    // Loading

    /** Starts a load (main thread); target is the history index it shows, or -1 for a new entry. */
    private void navigate(String uri, int target) {
        if (!open) {
            return;
        }
        String u = uri == null || uri.trim().isEmpty() ? "about:blank" : uri.trim();
        int gen = ++generation;
        loading = true;
        onMain(gen, () -> {
            NavigationDelegate nav = navigationDelegate;
            // The request always carries false for isRedirect and hasUserGesture.
            // HttpURLConnection follows redirects on its own without asking the delegate again,
            // whereas GeckoView calls onLoadRequest for each redirect with isRedirect set to true.
            GeckoResult<AllowOrDeny> decision = nav == null ? null : nav.onLoadRequest(this, new NavigationDelegate.LoadRequest(u, false, false));
            if (decision == null) {
                begin(gen, u, target);
                return;
            }
            decision.accept(answer -> onMain(gen, () -> {
                if (answer == AllowOrDeny.DENY) {
                    loading = false;
                } else {
                    begin(gen, u, target);
                }
            }), error -> onMain(gen, () -> begin(gen, u, target)));
        });
    }

    private void begin(int gen, String uri, int target) {
        ProgressDelegate p = progressDelegate;
        if (p != null) {
            p.onPageStart(this, uri);
            // Progress comes in fixed steps (10 here, 60 once a page is shown, 100 at finish)
            // rather than tracking bytes as they arrive, as GeckoView's progress does.
            p.onProgressChange(this, 10);
        }
        // about:blank is the only built-in page. Any other about: or data: URI makes new URL throw
        // in fetch and ends in onLoadError, whereas Gecko serves those pages itself.
        if (uri.equals("about:blank")) {
            commit(target, uri, "", "");
            finish(true);
            return;
        }
        NETWORK.execute(() -> load(gen, uri, target, null));
    }

    /** Network thread: fetches uri and hands the outcome back to the main thread. */
    private void load(int gen, String uri, int target, String typedLogin) {
        String key = GeckoRuntime.contextKey(settings);
        String origin = originOf(uri);
        String login = typedLogin != null ? typedLogin : runtime.login(key, origin);
        Fetched r;
        try {
            r = fetch(uri, login);
        } catch (Throwable t) {
            onMain(gen, () -> {
                commit(target, uri, "", "");
                NavigationDelegate nav = navigationDelegate;
                if (nav != null) {
                    // Every failure is reported as ERROR_UNKNOWN in the network category, and the
                    // GeckoResult the delegate returns is ignored; GeckoView loads the error-page
                    // URI that the result supplies.
                    nav.onLoadError(this, uri, new WebRequestError(WebRequestError.ERROR_UNKNOWN, WebRequestError.ERROR_CATEGORY_NETWORK, t));
                }
                finish(false);
            });
            return;
        }
        // Only Basic challenges lead to a prompt. A 401 using any other scheme, such as Digest, is
        // shown as a plain page, while Gecko handles those schemes too.
        String challenge = r.status == 401 ? r.headers.get("WWW-Authenticate") : null;
        Matcher basic = challenge == null ? null : BASIC.matcher(challenge);
        if (basic != null && basic.find()) {
            runtime.setLogin(key, origin, null);
            String realm = basic.group(1) == null ? "" : basic.group(1);
            String page = readText(r);
            onMain(gen, () -> askLogin(gen, uri, target, r.uri, realm, page, login != null));
            return;
        }
        if (typedLogin != null) {
            runtime.setLogin(key, origin, typedLogin);
        }
        String disposition = r.headers.get("Content-Disposition");
        boolean attachment = disposition != null && disposition.toLowerCase(Locale.ROOT).contains("attachment");
        boolean html = "text/html".equals(r.mime) || "application/xhtml+xml".equals(r.mime);
        if (attachment || (!html && r.status < 400)) {
            WebResponse response = new WebResponse(r.uri, r.status, r.headers, r.body);
            onMain(() -> {
                ContentDelegate c = contentDelegate;
                if (gen != generation || !open || c == null) {
                    closeQuietly(r.body);
                    return;
                }
                loading = false;
                c.onExternalResponse(this, response);
                finish(true);
            });
            return;
        }
        String page = readText(r);
        onMain(gen, () -> show(r.uri, target, page));
    }

    private Fetched fetch(String uri, String login) throws IOException {
        URL url = new URL(uri);
        boolean http = url.getProtocol().equals("http") || url.getProtocol().equals("https");
        Proxy proxy = http ? GeckoPreferenceController.socksProxyFor(url.getHost()) : null;
        URLConnection c = proxy == null ? url.openConnection() : url.openConnection(proxy);
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        Fetched r = new Fetched();
        r.status = 200;
        InputStream body;
        if (http) {
            HttpURLConnection h = (HttpURLConnection) c;
            h.setInstanceFollowRedirects(true);
            h.setRequestProperty("User-Agent", settings.getUserAgentMode() == GeckoSessionSettings.USER_AGENT_MODE_DESKTOP ? UA_DESKTOP : UA_MOBILE);
            h.setRequestProperty("Accept", "text/html,application/xhtml+xml,*/*;q=0.8");
            if (login != null) {
                h.setRequestProperty("Authorization", login);
            }
            java.net.CookieManager jar = runtime.cookieJar(GeckoRuntime.contextKey(settings));
            try {
                for (Map.Entry<String, List<String>> e : jar.get(url.toURI(), Collections.emptyMap()).entrySet()) {
                    if (!e.getValue().isEmpty()) {
                        h.setRequestProperty(e.getKey(), String.join("; ", e.getValue()));
                    }
                }
                r.status = h.getResponseCode();
                jar.put(h.getURL().toURI(), h.getHeaderFields());
            } catch (java.net.URISyntaxException e) {
                r.status = h.getResponseCode();
            }
            body = r.status >= 400 ? h.getErrorStream() : h.getInputStream();
            if (body == null) {
                body = new java.io.ByteArrayInputStream(new byte[0]);
            }
        } else {
            body = c.getInputStream();
        }
        r.uri = c.getURL().toString();
        TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                headers.put(e.getKey(), String.join(", ", e.getValue()));
            }
        }
        r.headers = headers;
        body = new BufferedInputStream(body);
        String type = c.getContentType();
        if (type == null || type.startsWith("content/unknown")) {
            type = URLConnection.guessContentTypeFromStream(body);
            if (type == null) {
                type = URLConnection.guessContentTypeFromName(url.getPath());
            }
        }
        if (type != null) {
            String[] parts = type.split(";");
            r.mime = parts[0].trim().toLowerCase(Locale.ROOT);
            for (int i = 1; i < parts.length; i++) {
                String p = parts[i].trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        r.charset = Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        r.body = body;
        return r;
    }

    /** Reads and closes the body (at most 16 MB) as text. */
    private static String readText(Fetched r) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = r.body) {
            byte[] buf = new byte[8192];
            int n;
            // Reading stops once 16 MB has been buffered, so longer pages are cut short here;
            // Gecko has no such limit on a page.
            while ((n = in.read(buf)) > 0 && out.size() < (16 << 20)) {
                out.write(buf, 0, n);
            }
        } catch (IOException ignored) {
        }
        return new String(out.toByteArray(), r.charset);
    }

    /** Main thread: a 401 with a Basic challenge asks the prompt delegate for a login. */
    private void askLogin(int gen, String uri, int target, String finalUri, String realm, String page, boolean previousFailed) {
        PromptDelegate p = promptDelegate;
        String host = hostOf(finalUri);
        PromptDelegate.AuthPrompt prompt = new PromptDelegate.AuthPrompt(host,
                host + " is requesting your username and password. The site says: \u201c" + realm + "\u201d",
                new PromptDelegate.AuthPrompt.AuthOptions(PromptDelegate.AuthPrompt.AuthOptions.AUTH_FLAG_HOST
                        | (previousFailed ? PromptDelegate.AuthPrompt.AuthOptions.AUTH_FLAG_PREVIOUS_FAILED : 0), finalUri, "", ""));
        GeckoResult<PromptDelegate.PromptResponse> answer = p == null ? null : p.onAuthPrompt(this, prompt);
        if (answer == null) {
            show(finalUri, target, page);
            return;
        }
        answer.accept(response -> onMain(gen, () -> {
            if (response != null && response.username != null) {
                String pair = response.username + ":" + response.password;
                String login = "Basic " + Base64.encodeToString(pair.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                NETWORK.execute(() -> load(gen, uri, target, login));
            } else {
                show(finalUri, target, page);
            }
        }), error -> onMain(gen, () -> show(finalUri, target, page)));
    }

    /** Main thread: shows a fetched page. */
    private void show(String uri, int target, String html) {
        String previous = index >= 0 ? history.get(index).uri : null;
        Matcher m = TITLE.matcher(html);
        String title = m.find() ? decode(m.group(1)).replaceAll("\\s+", " ").trim() : "";
        if (title.isEmpty()) {
            title = uri;
        }
        // No scripts run here, so the title and text come from the raw markup. The title is the
        // first <title> match, and a title set by a script never appears, unlike in Gecko, which
        // reads them from the live DOM.
        commit(target, uri, title, textOf(html));
        ProgressDelegate p = progressDelegate;
        if (p != null) {
            p.onSecurityChange(this, new ProgressDelegate.SecurityInformation(uri));
            p.onProgressChange(this, 60);
        }
        ContentDelegate c = contentDelegate;
        if (c != null) {
            c.onTitleChange(this, title);
        }
        HistoryDelegate h = historyDelegate;
        if (h != null) {
            h.onVisited(this, uri, previous, HistoryDelegate.VISIT_TOP_LEVEL);
        }
        startMedia(html, uri, title);
        finish(true);
    }

    /** Main thread: the page is now the one shown at target (or at a new entry). */
    private void commit(int target, String uri, String title, String text) {
        endMedia();
        if (target < 0 || target >= history.size()) {
            while (history.size() > index + 1) {
                history.remove(history.size() - 1);
            }
            history.add(new Entry(uri, title, text));
            index = history.size() - 1;
        } else {
            index = target;
            Entry e = history.get(index);
            e.uri = uri;
            e.title = title;
            e.text = text;
        }
        finder.reset();
        NavigationDelegate nav = navigationDelegate;
        if (nav != null) {
            // The permission list is always empty and hasUserGesture is always FALSE here, whereas
            // GeckoView passes the page's actual permissions and gesture state.
            nav.onLocationChange(this, uri, Collections.emptyList(), Boolean.FALSE);
            nav.onCanGoBack(this, index > 0);
            nav.onCanGoForward(this, index < history.size() - 1);
        }
        updateViews();
    }

    private void finish(boolean success) {
        loading = false;
        ProgressDelegate p = progressDelegate;
        if (p != null) {
            p.onProgressChange(this, 100);
            p.onPageStop(this, success);
        }
        updateViews();
    }

    private void updateViews() {
        for (GeckoView v : new ArrayList<>(views)) {
            v.refresh();
        }
    }

    /** A page holding <audio> or <video> elements gets a media session (one track per element). */
    private void startMedia(String html, String pageUri, String title) {
        // A session is made from the markup's tags alone and nothing ever plays; Gecko activates a
        // media session only when media on the page really plays.
        Matcher m = MEDIA.matcher(html.replaceAll("(?s)<!--.*?-->", ""));
        ArrayList<String> posters = new ArrayList<>();
        boolean autoplay = false;
        while (m.find()) {
            String attrs = m.group(2);
            autoplay |= Pattern.compile("(?i)(^|\\s)autoplay(\\s|=|/|$)").matcher(attrs).find();
            Matcher poster = Pattern.compile("(?i)\\bposter\\s*=\\s*[\"']?([^\"'\\s>]+)").matcher(attrs);
            String art = null;
            if (poster.find()) {
                try {
                    art = new URL(new URL(pageUri), decode(poster.group(1))).toString();
                } catch (IOException ignored) {
                }
            }
            posters.add(art);
        }
        if (posters.isEmpty()) {
            return;
        }
        mediaSession = new MediaSession(this, title, posters.toArray(new String[0]));
        mediaSession.activate(autoplay);
    }

    private void endMedia() {
        if (mediaSession != null) {
            mediaSession.deactivate();
            mediaSession = null;
        }
    }

    // Text helpers

    private static final Pattern INLINE = Pattern.compile(
            "(?i)</?(a|b|i|u|s|q|em|strong|span|code|small|mark|abbr|sub|sup|cite|kbd|var|font)\\b[^>]*>");

    /** The visible text of a page: no head, scripts, styles or tags, entities decoded, spaces collapsed. */
    static String textOf(String html) {
        String s = html.replaceAll("(?s)<!--.*?-->", " ")
                .replaceAll("(?is)<(head|script|style)\\b.*?</\\1\\s*>", " ");
        s = INLINE.matcher(s).replaceAll("");
        s = s.replaceAll("(?s)<[^>]*>", " ");
        return decode(s).replaceAll("\\s+", " ").trim();
    }

    private static final Pattern ENTITY = Pattern.compile("&(#[xX][0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);");

    static String decode(String s) {
        Matcher m = ENTITY.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String e = m.group(1);
            String r;
            try {
                if (e.startsWith("#x") || e.startsWith("#X")) {
                    r = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
                } else if (e.startsWith("#")) {
                    r = new String(Character.toChars(Integer.parseInt(e.substring(1))));
                } else {
                    // Only these six named entities are decoded, and every other name such as
                    // &copy; is left as written, while Gecko knows the full HTML entity table.
                    switch (e) {
                        case "amp": r = "&"; break;
                        case "lt": r = "<"; break;
                        case "gt": r = ">"; break;
                        case "quot": r = "\""; break;
                        case "apos": r = "'"; break;
                        case "nbsp": r = " "; break;
                        default: r = m.group(); break;
                    }
                }
            } catch (RuntimeException bad) {
                r = m.group();
            }
            m.appendReplacement(out, Matcher.quoteReplacement(r));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String originOf(String uri) {
        try {
            URL u = new URL(uri);
            return u.getProtocol() + "://" + u.getHost() + ":" + (u.getPort() < 0 ? u.getDefaultPort() : u.getPort());
        } catch (IOException e) {
            return uri;
        }
    }

    private static String hostOf(String uri) {
        try {
            URL u = new URL(uri);
            return u.getPort() < 0 ? u.getHost() : u.getHost() + ":" + u.getPort();
        } catch (IOException e) {
            return uri;
        }
    }

    private static void closeQuietly(InputStream in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ignored) {
        }
    }
}
