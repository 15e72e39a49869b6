// Stand-in for Compose's MutableState under the name x72 the code uses.
package unnamed;

public interface x72 extends MutableState {
}
