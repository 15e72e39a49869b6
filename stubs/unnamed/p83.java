// Stand-in for Compose's Icons.AutoMirrored.Filled.ArrowBack under the obfuscated name p83.I; w
// caches Icons.Filled.ContentCopy.
package unnamed;

public final class p83 {
    public static mq0 w;

    public static mq0 I() {
        return ImageVector.named("AutoMirrored.Filled.ArrowBack");
    }
}
