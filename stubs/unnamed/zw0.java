// Stand-in for Compose's layout scope (column or lazy item scope) under the name zw0 the code uses.
package unnamed;

public interface zw0 extends Scope {
}
