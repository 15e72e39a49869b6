/*
 * A fixed-length array of slot entries with a dirty flag, a used count starting at zero, and a
 * parent link.
 */
package unnamed;

public final class EntryBuffer {
    public final SlotEntry[] entries;
    public boolean dirty;
    public int count;
    public TrackFormat parent;

    public EntryBuffer(int size) {
        this.entries = new SlotEntry[size];
        this.dirty = false;
    }
}
