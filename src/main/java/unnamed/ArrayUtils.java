/*
 * Turns a tab list and selected id into the version-1 session JSON text that
 * Assertions.readSession reads back, and holds a cached download icon for the menu.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ArrayUtils {

    /** {"version":1,"tabs":[full tab...],"selectedId":id or null} */
    public static String toSessionJson(List<SessionRequest> tabs, String selectedId) {
        try {
            JSONArray array = new JSONArray();
            for (SessionRequest tab : tabs) {
                array.put(tab.toJson());
            }
            // A null selection is written as JSONObject.NULL, so the key stays present and
            // readSession's isNull check restores null; JSON errors are rethrown unchecked.
            return new JSONObject().put("version", 1).put("tabs", array)
                    .put("selectedId", selectedId == null ? JSONObject.NULL : selectedId).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cache of Icons.Filled.Download (built by MenuEntryRenderer). */
    public static ImageVector downloadIcon;
}
