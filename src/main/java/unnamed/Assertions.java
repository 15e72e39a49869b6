package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Assertions {

    /**
     * Reads what saveSession writes: {"version":1,"tabs":[{"id","kind","url","title"...}],
     * "selectedId"}. Throws JSONException when the text is not a JSON object; tabs with a blank id
     * or unknown kind are skipped.
     */
    public static RestoredSession parseSession(String text) throws JSONException {
        return readSession(new JSONObject(text));
    }

    /** The tabs and selection of a session file's JSON (also the Tor session file's). */
    public static RestoredSession readSession(JSONObject root) {
        ArrayList<SessionRequest> tabs = new ArrayList<>();
        JSONArray array = root.optJSONArray("tabs");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                SessionRequest tab = o == null ? null : SessionRequest.fromJson(o);
                if (tab != null) {
                    tabs.add(tab);
                }
            }
        }
        String selected = root.isNull("selectedId") ? null : root.optString("selectedId", null);
        return new RestoredSession(tabs, selected);
    }

    /**
     * The Tor file is the newer record of the Tor tabs: they replace the Tor tabs of session (only
     * TOR tabs of torTabs are taken, each id once). The session's selection is kept if its tab is
     * still there, else torSelected if that tab is there, else none.
     */
    public static RestoredSession mergeTorSession(RestoredSession session, List<SessionRequest> torTabs, String torSelected) {
        ArrayList<SessionRequest> tabs = new ArrayList<>();
        HashSet<String> ids = new HashSet<>();
        for (SessionRequest tab : session.tabs) {
            if (tab.kind != NavigationType.TOR && ids.add(tab.id)) {
                tabs.add(tab);
            }
        }
        for (SessionRequest tab : torTabs) {
            if (tab.kind == NavigationType.TOR && ids.add(tab.id)) {
                tabs.add(tab);
            }
        }
        String selected = null;
        if (session.selectedId != null && ids.contains(session.selectedId)) {
            selected = session.selectedId;
        } else if (torSelected != null && ids.contains(torSelected)) {
            selected = torSelected;
        }
        return new RestoredSession(tabs, selected);
    }

    /**
     * Plain window set-up for the browser activity: the window resizes for the soft keyboard, so
     * the address bar and find bar stay above it.
     */
    public static void prepareWindow(android.app.Activity activity) {
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Cache of Icons.Filled.KeyboardArrowDown (built by MenuEntryRenderer). */
    public static ImageVector keyboardArrowDownIcon;
}
