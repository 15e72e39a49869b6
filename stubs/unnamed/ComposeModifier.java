// Stand-in for Compose's CompositionLocalMap type under the name ComposeModifier the code uses.
package unnamed;

public interface ComposeModifier {
}
