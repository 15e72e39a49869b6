/*
 * Walks an ImmutableListBase both ways with a single cursor, index, that sits between elements:
 * next reads at index then advances, previous steps back then reads, and both mutators throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an ImmutableListBase, starting before index. A null list counts as
 * empty: ImmutableListBase.EMPTY_ITERATOR is built with ImmutableList.EMPTY, which is still null
 * when ImmutableList is initialized first.
 */
public final class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    public final ImmutableListBase list;
    public int index;

    public ImmutableListIterator(ImmutableListBase list, int index) {
        this.list = list;
        this.index = index;
    }

    private int size() {
        // With a null list, hasNext stays false, so next throws before touching the list.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: for index 0, reads element 0 and leaves index at 1, so nextIndex then
        // reports 1.
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement reverses next: after reading element 0, previous from index 1 returns
        // element 0 again.
        return this.list.get(--this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
