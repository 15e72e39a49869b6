// Stand-in for Compose's Icons.Filled.MoreVert (the menu icon) under the obfuscated name x03.u.
package unnamed;

public final class x03 {
    public static ImageVector u() {
        return ImageVector.named("Filled.MoreVert");
    }
}
