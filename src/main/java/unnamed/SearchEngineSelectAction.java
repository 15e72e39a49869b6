package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Choosing a search engine (kind 0 the row, 1 its radio button): stores it as searchEngine in
 * settings.json and shows it as selected.
 */
public final class SearchEngineSelectAction implements ValueSupplier {
    public final SearchEngine engine;
    public final BrowserSessionModel store;
    public final MutableState selected;
    public final byte kind;

    public SearchEngineSelectAction(SearchEngine engine, BrowserSessionModel store, MutableState selected, byte kind) {
        this.engine = engine;
        this.store = store;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        TypedHolder2 file = store.settings.store;
        try {
            JSONObject json = file.readJsonFile();
            json.put("searchEngine", engine.name());
            file.writeJsonAtomically(json);
        } catch (Exception e) {
            android.util.Log.w("SearchEngine", "could not save the search engine", e);
        }
        selected.setValue(engine);
        return Unit.INSTANCE;
    }
}
