/*
 * Subclass of BasePlaceholder that adds no members of its own.
 */
package unnamed;

public final class EmptyBrowserPlaceholder extends BasePlaceholder {
}
