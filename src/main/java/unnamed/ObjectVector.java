/*
 * A growable object array that doubles when full and never shrinks; clear empties it but keeps the
 * array.
 */
package unnamed;

import java.util.Arrays;

/** Growable array: the first size slots of content are in use. */
public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }

    public final void add(Object value) {
        if (this.size == this.content.length) {
            // Grows to at least 16 slots: an empty array becomes 16, and a full one of 20 becomes
            // 40.
            this.content = Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = value;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        // Nulls the used slots so the vector holds no stale references.
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
