// Stand-in for Compose's PathBuilder: records the path as SVG path commands in nodes (kept, never
// drawn).
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    /**
     * Holds SVG-style command strings; for example, moveTo(1f, 2f) adds "M1.0,2.0". This differs
     * from Compose's PathBuilder, whose nodes are PathNode objects.
     */
    public final ArrayList<String> nodes = new ArrayList<>();

    public PathBuilder(byte flags) {
    }

    private void add(char command, float... args) {
        StringBuilder out = new StringBuilder().append(command);
        for (int n = 0; n < args.length; n++) {
            out.append(n == 0 ? "" : ",").append(args[n]);
        }
        nodes.add(out.toString());
    }

    public final void moveTo(float x, float y) { add('M', x, y); }

    public final void lineTo(float x, float y) { add('L', x, y); }

    public final void horizontalTo(float x) { add('H', x); }

    public final void verticalTo(float y) { add('V', y); }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }

    public final void relativeLineTo(float dx, float dy) { add('l', dx, dy); }

    public final void relativeHorizontalTo(float dx) { add('h', dx); }

    public final void relativeVerticalTo(float dy) { add('v', dy); }

    public final void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add('c', dx1, dy1, dx2, dy2, dx3, dy3); }

    public final void relativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) { add('s', dx2, dy2, dx3, dy3); }

    public final void close() { add('Z'); }
}
