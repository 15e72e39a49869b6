// Stand-in for Compose's Icons.Filled.Lock (a, the private tab icon) and Icons.Filled.Add (newTab).
package unnamed;

public final class TabIcons {
    public static ImageVector a() {
        return ImageVector.named("Filled.Lock");
    }

    public static ImageVector newTab() {
        return ImageVector.named("Filled.Add");
    }
}
