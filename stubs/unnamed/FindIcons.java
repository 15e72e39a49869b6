// Stand-in for Compose's (a cache of) Icons.Filled.KeyboardArrowUp (y).
package unnamed;

public final class FindIcons {
    public static ImageVector y;
}
