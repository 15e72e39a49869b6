// Stand-in for Compose's layout scope (column or lazy item scope) under the name ItemScope the code uses.
package unnamed;

public interface ItemScope extends Scope {
}
