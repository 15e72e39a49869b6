/*
 * Iterates a list stored as a 32-way trie of Object arrays, where each level takes a 5-bit step of
 * the index and the last level holds the elements. nodes caches the array at each level on the
 * path to the current index. Because of that cache, next and previous refresh only the levels
 * whose index segment rolled over, instead of descending from the root every time.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public int levels;
    public Object[] nodes;
    public boolean atEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int levels) {
        super(index, size);
        this.levels = levels;
        this.nodes = new Object[levels];
        // At the end position the cached path is built for index - 1, the last element, so
        // previous can return it without refilling.
        this.atEnd = index == size;
        this.nodes[0] = root;
        fillNodes(index - (this.atEnd ? 1 : 0), 1);
    }

    public final Object current() {
        // The low 5 bits select the slot within the cached leaf array.
        int slot = this.index & 31;
        Object leaf = this.nodes[this.levels - 1];
        leaf.getClass();
        return ((Object[]) leaf)[slot];
    }

    // Caches, from the given level down, the child node on the path to index.
    public final void fillNodes(int index, int level) {
        int shift = (this.levels - level) * 5;
        while (level < this.levels) {
            Object[] nodes = this.nodes;
            Object parent = nodes[level - 1];
            parent.getClass();
            // Each level reads its child from the parent cached one level up, so levels must be
            // filled top-down from the given level.
            nodes[level] = ((Object[]) parent)[TrieIndex.segment(index, shift)];
            shift -= 5;
            level++;
        }
    }

    // Refreshes only the levels whose segment of the index rolled over to the given edge value.
    public final void refillNodes(int edge) {
        int shift = 0;
        // With 3 levels, next moving index from 31 to 32 gives a lowest segment of 0 and a next
        // segment of 1, so shift is 5 and only the leaf level is refilled. Moving to 1024 gives a
        // shift of 10, which refills two levels.
        while (TrieIndex.segment(this.index, shift) == edge) {
            shift += 5;
        }
        if (shift > 0) {
            fillNodes(this.index, (this.levels - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object element = current();
            int next = this.index + 1;
            this.index = next;
            // Reaching size skips the refill, so the path stays on the last element, just as the
            // constructor sets it up for the end position.
            if (next == this.size) {
                this.atEnd = true;
                return element;
            }
            refillNodes(0);
            return element;
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atEnd) {
                this.atEnd = false;
                return current();
            }
            // Stepping back across a leaf boundary turns the low segments into 31, which is the
            // edge passed here.
            refillNodes(31);
            return current();
        }
        ErrorReporter.noSuchElement();
        return null;
    }
}
