// Stand-in for Compose's Text under the name TextComposable (b).
package unnamed;

public final class TextComposable extends Text {
}
