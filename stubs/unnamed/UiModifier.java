// Stand-in for Compose's Modifier type under the name UiModifier the code uses.
package unnamed;

public interface UiModifier {
}
