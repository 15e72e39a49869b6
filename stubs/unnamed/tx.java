// Stand-in for Compose's node factory type under the name tx the code uses.
package unnamed;

public interface tx extends Function0 {
}
