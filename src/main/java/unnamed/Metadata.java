package unnamed;

import java.util.Arrays;

public final class Metadata extends KeyValueBase {
    /**
     * Keys and values are interleaved: key i sits at slot 2*i and its value at 2*i+1, so three
     * entries fill slots 0 to 5.
     */
    public Object[] entries;
    public int size;

    /**
     * Linear scan returning the first match, so for repeatable keys only the earliest entry is
     * ever found or overwritten.
     */
    public final int indexOfKey(MetadataKey key) {
        for (var i = 0; i < size; i ++) {
            if (entries[i << 1].equals(key))
                return i;
        }
        return -1;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final MetadataKey entryAt(int index) {
        if (index >= size) throw new IndexOutOfBoundsException();
        return (MetadataKey) entries[index << 1];
    }

    @Override
    public final Object valueAt(int index) {
        if (index >= size) throw new IndexOutOfBoundsException();
        return entries[(index << 1) + 1];
    }

    // ── Core storage ──────────────────────────────────────────────────────────

    /** Value lookup. Returns null when the key is absent. */
    @Override
    public final Object get(MetadataKey key) {
        var index = indexOfKey(key);
        if (index == -1) return null;
        return key.type.cast(entries[(index << 1) + 1]);
    }

    /**
     * Adds or replaces an entry.
     *
     * For [MetadataKey.repeatable] keys, always appends a new entry.
     * For non-repeatable keys, overwrites the existing entry if present.
     */
    public final void put(MetadataKey key, Object value) {
        // Fast path for non-repeatable keys: overwrite if already present
        if (!key.repeatable) {
            var index = indexOfKey(key);
            if (index != -1) {
                entries[(index << 1) + 1] = value;
                return;
            }
        }

        // Append (or grow the array if needed)
        if ((size + 1) << 1 > entries.length) {
            entries = Arrays.copyOf(entries, entries.length << 1);
        }
        entries[size << 1] = key;
        entries[(size << 1) + 1] = value;
        size++;
    }

    // ── Diagnostics ───────────────────────────────────────────────────────────

    @Override
    public final String toString() {
        var sb = new StringBuilder("Metadata{");
        for (var i = 0; i < size; i ++) {
            sb.append(" '").append(entryAt(i)).append("': ")
                    .append(valueAt(i));
        }
        sb.append(" }");
        return sb.toString();
    }
}
