package unnamed;

/**
 * Map from long keys to objects in two parallel arrays sorted by key. A removed entry keeps its
 * key and holds CoroutineUtils.REMOVED until the next compaction; needsGc says such entries
 * exist.
 */
public final class LongKeyMap {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean needsGc;

    public LongKeyMap(int capacity) {
        this.keys = new long[Math.max(capacity, 1)];
        this.values = new Object[Math.max(capacity, 1)];
    }

    public final void put(long key, Object value) {
        int index = Preconditions.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        index = ~index;
        if (index < this.size && this.values[index] == CoroutineUtils.REMOVED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        if (this.needsGc && this.size >= this.keys.length) {
            gc();
            index = ~Preconditions.binarySearch(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            int capacity = this.keys.length * 2;
            this.keys = java.util.Arrays.copyOf(this.keys, capacity);
            this.values = java.util.Arrays.copyOf(this.values, capacity);
        }
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    /** Drops the REMOVED entries, keeping the others in key order. */
    private void gc() {
        int kept = 0;
        for (int i = 0; i < this.size; i++) {
            Object value = this.values[i];
            if (value != CoroutineUtils.REMOVED) {
                this.keys[kept] = this.keys[i];
                this.values[kept] = value;
                kept++;
            }
        }
        java.util.Arrays.fill(this.values, kept, this.size, null);
        this.size = kept;
        this.needsGc = false;
    }
}
