// Stand-in for Compose's Icons.Filled.Public (the Tor space icon) under the name Pages.s.
package unnamed;

public final class Pages {
    public static ImageVector s() {
        return ImageVector.named("Filled.Public");
    }
}
