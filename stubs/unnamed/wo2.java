// Stand-in for Compose's default vector fill type under the obfuscated name wo2.a (Defaults.DEFAULT_FILL_TYPE).
package unnamed;

public final class wo2 {
    public static final int a = Defaults.DEFAULT_FILL_TYPE;
}
