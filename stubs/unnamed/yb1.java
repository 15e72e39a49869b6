// Stand-in for Compose's MutableState under the name yb1 the code uses.
package unnamed;

public interface yb1 extends MutableState {
}
