// Stand-in for Compose's ColumnScope (the receiver of column and menu content).
package unnamed;

public interface Scope {
}
