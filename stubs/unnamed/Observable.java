// Stand-in for Compose's MutableState under the name Observable the code uses.
package unnamed;

public interface Observable extends MutableState {
}
