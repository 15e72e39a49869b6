// Stand-in for Compose's Icons.Filled.Lock (a, the private tab icon) and Icons.Filled.Add (newTab).
package unnamed;

public final class TabIcons {
    public static mq0 a() {
        return ImageVector.named("Filled.Lock");
    }

    public static mq0 newTab() {
        return ImageVector.named("Filled.Add");
    }
}
