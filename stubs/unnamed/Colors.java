// Stand-in for Compose's Icons.Filled.Public (the Tor status icon) under the name Colors.defaults.
package unnamed;

public final class Colors {
    public static ImageVector defaults() {
        return Pages.s();
    }
}
