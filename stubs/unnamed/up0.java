// Stand-in for Compose's Icon under its obfuscated name up0 (a).
package unnamed;

public final class up0 extends ScaffoldBox {
}
