// Stand-in for Compose's ImageVector: an icon's name and its paths (kept, never drawn); the
// stand-in shows an icon as a placeholder view (see Icon).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageVector {
    private static final HashMap<String, mq0> named = new HashMap<>();

    public final String name;
    public final List<List> paths;

    public ImageVector(String name, List<List> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** The Material icon of that name (built once). */
    public static synchronized mq0 named(String name) {
        mq0 icon = named.get(name);
        if (icon == null) {
            icon = new mq0(name, new ArrayList<>());
            named.put(name, icon);
        }
        return icon;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
