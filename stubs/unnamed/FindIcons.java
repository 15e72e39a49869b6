// Stand-in for the cache of Compose's Icons.Filled.KeyboardArrowUp (y).
package unnamed;

public final class FindIcons {
    public static ImageVector y;
}
