// Stand-in for Compose's ImageVector.Builder: collects named paths.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps name and path nodes only; Compose also keeps sizes, tint, fill.
 */
public class VectorBuilder {
    public final String name;
    private final ArrayList<List> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorBuilder builder, List nodes, SolidBrush fill) {
        builder.paths.add(nodes);
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
