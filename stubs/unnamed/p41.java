// Stand-in for Compose icons under the obfuscated name p41 (see below).
package unnamed;

/** Compose pieces under the obfuscated name p41 (stand-ins): s is Icons.Filled.Public, j caches Icons.Filled.Refresh. */
public final class p41 {
    public static ImageVector j;

    private p41() {
    }

    public static ImageVector s() {
        return Pages.s();
    }
}
