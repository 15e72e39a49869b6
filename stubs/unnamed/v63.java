// Stand-in for Compose's Icons.Filled.Close under the obfuscated name v63.Q.
package unnamed;

public final class v63 {
    public static ImageVector Q() {
        return ImageVector.named("Filled.Close");
    }
}
