/*
 * Base for read-only random-access lists. Subclasses supply size and get, every mutator throws,
 * and equality, hashing, search and iteration are all built on get. The static factories reject
 * null elements and return the shared EMPTY for zero length. Serialization always goes through
 * SerializedForm.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends FrozenCollection implements List, RandomAccess {
    private static final long serialVersionUID = -889275714L;
    /**
     * Shared by listIterator for every empty list, so no new iterator is made for one.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableList.EMPTY, 0);

    public static ImmutableList createFromArray(int length, Object[] elements) {
        // A length of 0 returns EMPTY whatever the array holds.
        if (length == 0) {
            return ImmutableList.EMPTY;
        }
        return new ImmutableList(length, elements);
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    public static ImmutableListBase copyOf(Collection collection) {
        // A frozen collection reuses its list view. If that view reports isPartial, its elements
        // are copied into a new array first.
        if (collection instanceof FrozenCollection) {
            ImmutableListBase immutableList = ((FrozenCollection) collection).asImmutableList();
            if (immutableList.isPartial()) {
                Object[] objArr = immutableList.toArray(FrozenCollection.EMPTY_ARRAY);
                immutableList = createFromArray(objArr.length, objArr);
            }
            return immutableList;
        }

        Object[] objectArray = collection.toArray();
        ArrayChecks.checkNotNull(objectArray.length, objectArray);
        return createFromArray(objectArray.length, objectArray);
    }

    public static ImmutableList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ImmutableList.EMPTY;
        }

        // The clone means the caller's array is not the one handed on.
        Object[] copy = objArr.clone();
        ArrayChecks.checkNotNull(copy.length, copy);
        return createFromArray(copy.length, copy);
    }

    public static ImmutableList of(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] elements = {e1, e2, e3, e4, e5};
        ArrayChecks.checkNotNull(5, elements);
        return createFromArray(5, elements);
    }

    public static ImmutableList ofOne(Object element) {
        Object[] elements = {element};
        ArrayChecks.checkNotNull(1, elements);
        return createFromArray(1, elements);
    }

    public static ImmutableList ofTwo(Object e1, Object e2) {
        Object[] elements = {e1, e2};
        ArrayChecks.checkNotNull(2, elements);
        return createFromArray(2, elements);
    }

    public static ImmutableList sortedCopyOf(Comparator comparator, List list) {
        // Forces a NullPointerException for a null comparator before any work.
        comparator.getClass();
        if (list == null) {
            Iterator iterator = list.iterator();
            ArrayList copy = new ArrayList<>();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            list = copy;
        }
        Object[] objArr = list.toArray();
        ArrayChecks.checkNotNull(objArr.length, objArr);
        // Null checks run before sorting. Arrays.sort on objects is stable, so equal elements keep
        // their list order.
        Arrays.sort(objArr, comparator);

        return createFromArray(objArr.length, objArr);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Direct deserialization is refused; only the writeReplace form can be read back.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override // unnamed.FrozenCollection
    public int copyIntoArray(int offset, Object[] dst) {
        // Copies elements starting at index offset and returns the index after the last one written.
        // Example: size 3 with offset = 2 fills slots 2..4 and returns 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrozenCollection
    public final ImmutableListBase asImmutableList() {
        return this;
    }

    @Override // unnamed.FrozenCollection
    public final boolean contains(Object obj) {
        // Because indexOf returns -1 for null, contains(null) is false.
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Others are walked with both iterators, and
        // they are equal only if both end together.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equals(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator ours = iterator();
        Iterator theirs = list.iterator();
        while (ours.hasNext()) {
            if (!theirs.hasNext() || !Objects.equals(ours.next(), theirs.next())) {
                return false;
            }
        }
        return !theirs.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List hash rule of 31 * hash + element hash; the double negation changes
            // nothing. Example: [1] gives 31 + 1 = 32.
            hash = ~~(get(i).hashCode() + (hash * 31));
        }
        return hash;
    }

    @Override // unnamed.FrozenCollection
    public final ReadOnlyIterator defaultListIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is never found, matching the factories' rejection of null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        Preconditions.checkIndex(i, size());
        // The index is checked before this test, so an empty list still rejects a bad index.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, size());
        // A full range returns this list and an empty range returns EMPTY. Example: size 5 with
        // (1, 4) gives a view starting at 1 of length 3.
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrozenCollection
    public Object writeReplace() {
        // Serializes as a SerializedForm holding a plain array copy of the elements.
        return new SerializedForm(toArray(FrozenCollection.EMPTY_ARRAY));
    }
}
