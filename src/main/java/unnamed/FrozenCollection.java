package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/** A collection that cannot change: every mutator throws UnsupportedOperationException. */
public abstract class FrozenCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** The elements as an immutable list (the list itself for lists). */
    public abstract ImmutableListBase asImmutableList();

    /** True when this is a view of part of a larger collection, whose array is bigger. */
    public abstract boolean isPartial();

    @Override
    public abstract boolean contains(Object o);

    public abstract ReadOnlyIterator defaultListIterator();

    /** Copies the elements into array from index on; returns the index after the last. */
    public int copyIntoArray(int index, Object[] array) {
        for (Object element : this) {
            array[index++] = element;
        }
        return index;
    }

    /** What serialization writes in place of this collection. */
    public abstract Object writeReplace();

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
