package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An immutable implementation of a [Map] whose key entries and values share one flat array:
 * the key entries come first, followed by the values of each key.
 */
public final class SortedArrayMap extends AbstractMap {
    /**
     * The first offsets[0] slots of [entries] hold the key entries; the values of the key
     * at index k lie in the range (offsets[k]..offsets[k + 1]).
     */
    public final Object[] entries;
    /**
     * Holds key count + 1 entries. E.g. key a with 2 values and key b with 1 give entries [a, b,
     * va1, va2, vb] and offsets [2, 4, 5].
     */
    public final int[] offsets;
    public final EntryView entrySetView;
    /**
     * Lazily filled caches; they remain valid because the arrays are never changed after
     * construction.
     */
    public Integer cachedHashCode;
    public String cachedToString;

    public static final KeyComparator KEY_COMPARATOR = new KeyComparator((byte) 11);

    /**
     * Merges two maps. A key present in both gets the values of both, merged in
     * comparator order; values comparing equal are kept once.
     */
    public SortedArrayMap(SortedArrayMap left, SortedArrayMap right) {
        super();
        this.entrySetView = new EntryView(this, -1);
        this.cachedHashCode = null;
        this.cachedToString = null;
        // The merge assumes both maps keep their keys sorted ascending by String.compareTo.
        var leftSize = left.size();
        // Values are written after room for every key, so the first value index is the key count
        var valueIndex = right.size() + leftSize;
        // Upper bound on slots: the full lengths of both maps; shared keys and equal values can
        // only make the result shorter.
        var totalPropCount = left.offsets[left.size()] + right.offsets[right.size()];
        var offsetCount = valueIndex + 1;
        var newEntries = new Object[totalPropCount];
        var newOffsets = new int[offsetCount];
        newOffsets[0] = valueIndex;
        var entry1 = left.entryAt(0);
        var entry2 = right.entryAt(0);
        var rightIndex = 0;
        var leftIndex = 0;
        var currentKey = 0;

        merge:
        while (entry1 != null || entry2 != null) {
            var nextKey = currentKey + 1;
            if (entry1 != null) {
                if (entry2 != null) {
                    var keyCompare = ((String) entry1.getKey()).compareTo((String) entry2.getKey());
                    // Equal keys: the values of both sides are merged here, and this branch always
                    // leaves through continue merge, so the code after it runs only for unequal
                    // keys.
                    if (keyCompare == 0) {
                        rightIndex ++;
                        leftIndex ++;
                        var key = (String) entry1.getKey();
                        newEntries[currentKey] = new AbstractMap.SimpleImmutableEntry<>(key, (
                                new EntryView(this, currentKey)));
                        var leftSegment = (EntryView) entry1.getValue();
                        var rightSegment = (EntryView) entry2.getValue();
                        var leftKeyIndex = 0;
                        var rightKeyIndex = 0;
                        while (true) {
                            if (leftKeyIndex >= leftSegment.endOffset() - leftSegment.offset()
                                    && rightKeyIndex >= rightSegment.endOffset() - rightSegment.offset()) {
                                newOffsets[nextKey] = valueIndex;
                                entry1 = left.entryAt(leftIndex);
                                entry2 = right.entryAt(rightIndex);
                                currentKey = nextKey;
                                continue merge;
                            }
                            // An exhausted side forces the other side: 1 takes from right once
                            // left is done, and -1 takes from left once right is done.
                            var compare = (leftKeyIndex == (leftSegment.endOffset() - leftSegment.offset()) ? 1 : (rightKeyIndex == (rightSegment.endOffset() - rightSegment.offset()) ? -1 : 0));
                            if (compare == 0) {
                                KeyComparator comparator = ComparatorHolder.comparator;
                                var leftProp = leftSegment.owner.entries[leftSegment.offset() + leftKeyIndex];
                                var rightProp = rightSegment.owner.entries[rightSegment.offset() + rightKeyIndex];
                                compare = comparator.compare(leftProp, rightProp);
                            }
                            Object prop;
                            if (compare < 0) {
                                prop = leftSegment.owner.entries[leftSegment.offset() + leftKeyIndex++];
                            } else {
                                prop = rightSegment.owner.entries[rightSegment.offset() + rightKeyIndex++];
                                // Equal values are written once, taken from the right, and skipped
                                // on both sides.
                                if (compare == 0) {
                                    leftKeyIndex ++;
                                }
                            }
                            newEntries[valueIndex++] = prop;
                        }
                    }
                    // For unequal keys the smaller key is copied whole, with all of its values.
                    if (keyCompare >= 0) {
                        rightIndex ++;
                        valueIndex = this.appendEntry(entry2, currentKey, valueIndex, newEntries, newOffsets);
                        entry2 = right.entryAt(rightIndex);
                    } else {
                        leftIndex ++;
                        valueIndex = this.appendEntry(entry1, currentKey, valueIndex, newEntries, newOffsets);
                        entry1 = left.entryAt(leftIndex);
                    }
                } else {
                    leftIndex ++;
                    valueIndex = this.appendEntry(entry1, currentKey, valueIndex, newEntries, newOffsets);
                    entry1 = left.entryAt(leftIndex);
                }
            } else {
                rightIndex ++;
                valueIndex = this.appendEntry(entry2, currentKey, valueIndex, newEntries, newOffsets);
                entry2 = right.entryAt(rightIndex);
            }
            currentKey = nextKey;
        }
        // We've pre-allocated room for every key beforehand, which effectively
        // has pushed values out by (total - newSize) slots.  Shift them left
        // by that number of slots.
        var currentValueIndex = newOffsets[0];
        // The number of key slots reserved for keys that merged away; e.g. 3 + 2 keys with one
        // shared reserve 5 slots, use 4, and shift by 1.
        var keyShift = currentValueIndex - currentKey;
        if (keyShift != 0) {
            // Move every offset down by the number of unused key slots
            for (var index = 0; index <= currentKey; index ++) {
                newOffsets[index] = newOffsets[index] - keyShift;
            }
            var newLength = newOffsets[currentKey];
            var differenceToShift = newLength - currentKey;
            Object[] shiftedEntries;

            // If it's worth trimming down, we should
            if (isSparse(totalPropCount, newLength)) {
                shiftedEntries = new Object[newLength];
                System.arraycopy(newEntries, 0, shiftedEntries, 0, currentKey);
            } else {
                shiftedEntries = newEntries;
            }
            // Moves all values left to close the gap; System.arraycopy handles the overlapping
            // copy within one array as if through a temporary buffer.
            System.arraycopy(newEntries, currentValueIndex, shiftedEntries, currentKey, differenceToShift);
            newEntries = shiftedEntries;
        }
        this.entries = newEntries;

        // Trim the offsets if they would remain sparse
        var trimmedSize = newOffsets[0] + 1;
        this.offsets = isSparse(offsetCount, trimmedSize) ? Arrays.copyOf(newOffsets, trimmedSize) : newOffsets;
    }

    /** Returns true if we should trim the array given the size and occupation. */
    public static boolean isSparse(int curSize, int occupiedSize) {
        // True only for arrays over 16 slots that are more than about 10% unused; e.g. 20 slots
        // with 18 used is not sparse (180 > 180 is false), while 17 used is.
        return curSize > 16 && curSize * 9 > occupiedSize * 10;
    }

    /**
     * Copies one entry's values into newEntries, writes its key at currentKey, records where the
     * values end, and returns the next free value index.
     */
    public final int appendEntry(Map.Entry entry, int currentKey,
                            int currentValueIndex, Object[] newEntries, int[] newOffsets) {
        var entryView = (EntryView) entry.getValue();
        var keys = entryView.endOffset() - entryView.offset();
        System.arraycopy(entryView.owner.entries, entryView.offset(), newEntries, currentValueIndex, keys);
        var key = (String) entry.getKey();
        // The new entry's view points at this map, not at the source map.
        newEntries[currentKey] = new AbstractMap.SimpleImmutableEntry<>(key, (
                new EntryView(this, currentKey)));
        currentValueIndex += keys;
        newOffsets[currentKey + 1] = currentValueIndex;
        return currentValueIndex;
    }

    /** Returns the entry at [index] in this [SortedArrayMap], or null if out of range. */
    public final Map.Entry entryAt(int index) {
        // Indices at or past the key count give null, which the merge loop treats as an exhausted
        // side.
        if (index >= this.offsets[0]) {
            return null;
        }
        return (Map.Entry) this.entries[index];
    }

    /**
     * Returns a read-only [Set] containing the entries in this map.
     */
    @Override
    public final Set entrySet() {
        return entrySetView;
    }

    @Override
    public final int hashCode() {
        var hash = cachedHashCode;
        if (hash == null) {
            hash = super.hashCode();
            cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        var str = cachedToString;
        if (str == null) {
            str = super.toString();
            cachedToString = str;
        }
        return str;
    }

    /** Creates an empty map. */
    public SortedArrayMap() {
        super();
        this.entrySetView = new EntryView(this, -1);
        this.cachedHashCode = null;
        this.cachedToString = null;
        List list = Collections.EMPTY_LIST;
        Iterator keyIterator = list.iterator();
        // Built from an empty list, so neither loop body ever runs.
        if (keyIterator.hasNext()) {
            keyIterator.next();
            CollectionFailures.fail();
            throw null;
        }
        var size = list.size();
        var newEntries = new Object[size];
        Iterator valueIterator = list.iterator();
        if (valueIterator.hasNext()) {
            valueIterator.next();
            CollectionFailures.fail();
            throw null;
        }
        var newOffsets = new int[] {0};
        // isSparse(0, 0) is false, so the empty array is kept and offsets stays [0].
        this.entries = isSparse(size, 0) ? Arrays.copyOf(newEntries, 0) : newEntries;
        this.offsets = newOffsets;
    }
}
