// Stand-in for Compose's Icons.Filled.Add under the obfuscated name gs2.a.
package unnamed;

public final class gs2 {
    public static ImageVector a() {
        return ImageVector.named("Filled.Add");
    }
}
