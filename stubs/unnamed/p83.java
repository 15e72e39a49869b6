// Stand-in for Compose's Icons.AutoMirrored.Filled.ArrowBack under the obfuscated name p83.I; w
// caches Icons.Filled.ContentCopy.
package unnamed;

public final class p83 {
    public static ImageVector w;

    public static ImageVector I() {
        return ImageVector.named("AutoMirrored.Filled.ArrowBack");
    }
}
