package unnamed;

/** The values of settings.json, as SharedStateAdapter.current() reads them. */
public final class BrowserSettings {
    public final SearchEngine searchEngine;
    /** The chosen engine's search URL, %s standing for the query. */
    public final String searchTemplate;
    public final boolean backgroundPlayback;
    public final boolean clearOnExit;

    public BrowserSettings(SearchEngine searchEngine, boolean backgroundPlayback, boolean clearOnExit) {
        this.searchEngine = searchEngine;
        this.searchTemplate = searchEngine.template;
        this.backgroundPlayback = backgroundPlayback;
        this.clearOnExit = clearOnExit;
    }
}
