// Stand-in for Compose's Icons.Filled.Add under the obfuscated name gs2.a.
package unnamed;

public final class gs2 {
    public static mq0 a() {
        return ImageVector.named("Filled.Add");
    }
}
