// Stand-in for Compose's Icons.Filled.Public (the Tor tab icon) under the name TorTabIcon.get.
package unnamed;

public final class TorTabIcon {
    public static ImageVector get() {
        return Pages.s();
    }
}
