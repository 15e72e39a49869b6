/*
 * Presents a list in reverse order without copying it; every index is mapped onto the delegate, so
 * changes show through in both directions. For an element index i on a list of size n, the view
 * uses n - 1 - i. An insertion position uses n - i, so inserting at view 0 appends to the
 * delegate. Iteration wraps a delegate list iterator started at the mirrored position.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedListView extends AbstractList {
    public final List delegate;

    public ReversedListView(List list) {
        super();
        list.getClass();
        this.delegate = list;
    }

    @Override
    public final void add(int i, Object element) {
        List list = this.delegate;
        int size = list.size();
        Checks.checkPositionIndex(i, size);
        // For size 3, add(0, x) inserts at delegate index 3, the end, which is view index 0.
        list.add(size - i, element);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int i) {
        int size = this.delegate.size();
        Checks.checkElementIndex(i, size);
        // For size 5, get(0) reads delegate index 4 and get(4) reads index 0.
        return this.delegate.get(size - 1 - i);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        List list = this.delegate;
        int size = list.size();
        Checks.checkPositionIndex(i, size);
        // View position i matches delegate position size - i, and ReverseListIterator walks the
        // delegate iterator backwards from there.
        return new ReverseListIterator(this, list.listIterator(size - i));
    }

    @Override
    public final Object remove(int i) {
        int size = this.delegate.size();
        Checks.checkElementIndex(i, size);
        return this.delegate.remove(size - 1 - i);
    }

    @Override
    public final void removeRange(int i, int i1) {
        this.subList(i, i1).clear();
    }

    @Override
    public final Object set(int i, Object element) {
        int size = this.delegate.size();
        Checks.checkElementIndex(i, size);
        return this.delegate.set(size - 1 - i, element);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int i, int i1) {
        List list = this.delegate;
        Checks.checkPositionIndexes(i, i1, list.size());
        int size = list.size();
        Checks.checkPositionIndex(i1, size);
        int size1 = list.size();
        Checks.checkPositionIndex(i, size1);
        // The view range [i, i1) maps to the delegate range [size - i1, size - i); for size 5,
        // subList(1, 3) covers delegate indices 2 to 3.
        return UnmodifiableList.of(list.subList(size - i1, size1 - i));
    }
}
