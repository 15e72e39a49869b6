/*
 * Growable array that collects non-null elements, then copies exactly size of them into an
 * immutable list; add returns the builder so calls can chain.
 */
package unnamed;

import java.util.Arrays;

/** Collects elements for an immutable list; starts with room for capacity. */
public final class ListBuilder {
    public Object[] contents;
    public int size;

    public ListBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public final ListBuilder add(Object element) {
        // Rejects null before anything is stored, so size never counts a null.
        ArrayChecks.checkNotNull(1, new Object[] {element});
        if (this.size == this.contents.length) {
            // Doubles with a floor of 4, so a zero-capacity builder grows 0, 4, 8.
            this.contents = Arrays.copyOf(this.contents, Math.max(4, this.size * 2));
        }
        this.contents[this.size++] = element;
        return this;
    }

    public final ImmutableList build() {
        // The copy trims unused slots, and later adds do not touch a built list.
        return ImmutableListBase.createFromArray(this.size, Arrays.copyOf(this.contents, this.size));
    }
}
