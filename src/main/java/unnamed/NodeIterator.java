/*
 * Provides a read-only iterator over a GroupTable. The kind-0 form walks groups from a start index
 * up to end, jumping from each group to the next by the value stored in that group's record, and
 * yields a GroupEntry for each group. It records the table version when it is created and cannot
 * be created while the table is being written. If the table's version changes during iteration,
 * next calls BundleMapper.fail instead of yielding an entry.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final GroupTable table;
    public final int end;
    public int current;
    public int version;

    public NodeIterator(GroupTable table, int end, GroupParent parent, GroupSource source) {
        this.kind = (byte) 1;
        this.table = table;
        this.end = end;
        this.current = table.version;
    }

    public NodeIterator(GroupTable table, int start, int end) {
        this.kind = (byte) 0;
        this.table = table;
        this.end = end;
        this.current = start;
        // Snapshot of the table version; next compares the live version against it to detect
        // changes made after creation.
        this.version = table.version;
        if (table.writing) {
            BundleMapper.fail();
            throw null;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current < this.end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        GroupEntry entry = null;
        switch (kind) {
            case 0:
                GroupTable groupTable = this.table;
                int expected = this.version;
                if (groupTable.version != expected) {
                    BundleMapper.fail();
                } else {
                    int group = this.current;
                    // Advances by the value kept in slot 3 of the current 5-int group record.
                    this.current = groupTable.groups[(group * 5) + 3] + group;
                    // For a group at 10 whose slot 3 holds 4, current has just become 14 and the
                    // entry for group 10 is returned. hasNext turns false once current reaches
                    // end.
                    entry = new GroupEntry(groupTable, group, expected);
                }
                return entry;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both kinds throw, so the iterator can never modify the table.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
