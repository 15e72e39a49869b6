// Stand-in for Compose's MutableState: a value whose reads in a pass and later writes make the
// composition run again.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
