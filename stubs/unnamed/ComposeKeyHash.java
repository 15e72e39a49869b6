// Stand-in for Compose's node setter type under the name ComposeKeyHash the code uses.
package unnamed;

public interface ComposeKeyHash extends Function2 {
}
