// Stand-in for Compose's Text under its obfuscated name ag2 (b).
package unnamed;

public final class ag2 extends Text {
}
