// Stand-in for Compose's Icons.Filled.Info (v) and the cache of Icons.Filled.DeleteSweep (G).
package unnamed;

public final class MenuIcons {
    public static ImageVector G;

    public static ImageVector v() {
        return ImageVector.named("Filled.Info");
    }
}
