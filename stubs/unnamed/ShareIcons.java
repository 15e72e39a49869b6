// Stand-in for the cache of Compose's Icons.Filled.Share (m).
package unnamed;

public final class ShareIcons {
    public static ImageVector m;
}
