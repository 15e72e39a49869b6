// Stand-in for Compose's (a cache of) Icons.Filled.Stop under the obfuscated name bh.q.
package unnamed;

public final class bh {
    public static ImageVector q;
}
