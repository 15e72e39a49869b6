// Stand-in for Compose's Modifier type under the name ComposeScopeInfo the code uses.
package unnamed;

public interface ComposeScopeInfo {
}
