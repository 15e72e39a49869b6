/*
 * Comparator base whose reverse wraps it in a ReverseComparator; the int constructor ignores its
 * argument.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase(int i) {
        this();
    }

    public ComparatorBase() {
    }

    public ComparatorBase reverse() {
        return new ReverseComparator(this);
    }
}
