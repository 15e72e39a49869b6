// Stand-in for Compose's ImageVector.Builder under its obfuscated name lq0.
package unnamed;

public final class lq0 extends VectorBuilder {
    public lq0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }
}
