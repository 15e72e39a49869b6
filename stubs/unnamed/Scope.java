// Stand-in for Compose's layout scopes (ColumnScope, LazyItemScope): the receiver of column, menu
// and list-item content.
package unnamed;

public interface Scope {
}
