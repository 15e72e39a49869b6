// Stand-in for Compose's (a cache of) Icons.Filled.Share (m).
package unnamed;

public final class ShareIcons {
    public static ImageVector m;
}
