// Stand-in for Compose's Icons.Filled.Lock (the private tab icon) under the name PrivateTabIcon.get.
package unnamed;

public final class PrivateTabIcon {
    public static ImageVector get() {
        return TabIcons.a();
    }
}
