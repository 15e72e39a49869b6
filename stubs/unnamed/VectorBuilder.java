// Stand-in for Compose's ImageVector.Builder: collects named paths; a adds one, b builds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final String name;
    private final ArrayList<List> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath(nodes, fill). */
    public static void a(VectorBuilder builder, List nodes, SolidBrush fill) {
        builder.paths.add(nodes);
    }

    public ImageVector b() {
        return new ImageVector(name, paths);
    }
}
