// Stand-in for Compose's ImageVector: an icon's name and its paths (kept, never drawn); the
// stand-in shows an icon as a placeholder view (see Icon).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageVector {
    private static final HashMap<String, ImageVector> named = new HashMap<>();

    public final String name;
    public final List<List> paths;

    public ImageVector(String name, List<List> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** The Material icon of that name (built once). */
    public static synchronized ImageVector named(String name) {
        ImageVector icon = named.get(name);
        if (icon == null) {
            icon = new ImageVector(name, new ArrayList<>());
            named.put(name, icon);
        }
        return icon;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
