// Stand-in for Compose's layout scope (column or lazy item scope) under the name eu the code uses.
package unnamed;

public interface eu extends Scope {
}
