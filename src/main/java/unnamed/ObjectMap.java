package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing hash map. Each slot has a control byte, eight to a long in control: 0x80 empty,
 * 0xFE removed, 0xFF the sentinel after the last slot, and below 0x80 (7 hash bits) occupied.
 * capacity is 2^n - 1; control has (capacity + 15) / 8 words so that a walk by groups of eight
 * ends on the sentinel (see SharedStateAdapter.removeAllFor).
 */
public final class ObjectMap {
    private static final int EMPTY = 0x80;
    private static final int REMOVED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] control;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int capacity;
    private int removed;

    public ObjectMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.control = new long[(capacity + 15) / 8];
        Arrays.fill(this.control, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.size = 0;
        this.removed = 0;
    }

    private int controlAt(int index) {
        return (int) (this.control[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        long word = this.control[index >> 3] & ~(0xFFL << shift);
        this.control[index >> 3] = word | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot holding key, or -1. */
    private int find(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int index = (hash >>> 7) % this.capacity;
        for (int probes = 0; probes < this.capacity; probes++) {
            int c = controlAt(index);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && Objects.equals(this.keys[index], key)) {
                return index;
            }
            index = (index + 1) % this.capacity;
        }
        return -1;
    }

    /**
     * The slot of key when present. Otherwise a slot is claimed for key (the caller fills keys and
     * values there) and its complement is returned, so -3 means new slot 2.
     */
    public final int indexOf(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        // keep at least one slot in eight empty so that probing ends
        if (this.size + this.removed + 1 > this.capacity - this.capacity / 8 - (this.capacity == 7 ? 1 : 0)) {
            rehash(this.size + 1 > this.capacity / 2 ? this.capacity * 2 + 1 : this.capacity);
        }
        int hash = hash(key);
        int index = (hash >>> 7) % this.capacity;
        while (true) {
            int c = controlAt(index);
            if (c == EMPTY || c == REMOVED) {
                if (c == REMOVED) {
                    this.removed--;
                }
                setControl(index, hash & 0x7F);
                this.size++;
                return ~index;
            }
            index = (index + 1) % this.capacity;
        }
    }

    private void rehash(int newCapacity) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        long[] oldControl = this.control;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if ((int) (oldControl[i >> 3] >>> ((i & 7) << 3) & 0xFF) < EMPTY) {
                int slot = ~indexOf(oldKeys[i]);
                this.keys[slot] = oldKeys[i];
                this.values[slot] = oldValues[i];
            }
        }
    }

    public final Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : this.values[index];
    }

    /** Removes key and returns its value, or null when it was absent. */
    public final Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object value = this.values[index];
        removeAt(index);
        return value;
    }

    public final void removeAt(int index) {
        setControl(index, REMOVED);
        this.keys[index] = null;
        this.values[index] = null;
        this.size--;
        this.removed++;
    }
}
