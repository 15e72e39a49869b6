package unnamed;

/**
 * The search engines the address bar can use. Ordinals are switched on (SearchEngineRowContent)
 * and the names are stored in settings.json, so the order and names must stay. template holds
 * %s where the URL-encoded query goes.
 */
public enum SearchEngine {
    DUCKDUCKGO("https://duckduckgo.com/?q=%s"),
    BRAVE("https://search.brave.com/search?q=%s"),
    STARTPAGE("https://www.startpage.com/do/search?q=%s"),
    GOOGLE("https://www.google.com/search?q=%s");

    public final String template;

    SearchEngine(String template) {
        this.template = template;
    }
}
