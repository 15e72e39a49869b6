/*
 * Indexes spans by key, recording each span's list position, start offset and length. Offsets are
 * a running sum of the earlier lengths: lengths 3, 5 and 2 give offsets 0, 3 and 8.
 * updateSpanLength changes one span's length and shifts the offsets of later spans by the
 * difference. The lazy sequence is built from this object the first time it is read.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpanOffsets {
    public final Lazy sequence;
    public final ArrayList nodes;
    public final ArrayList items;
    public int cursor;

    public final int startIndex;
    public final IntKeyMap offsetMap;

    public SpanOffsets(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is rejected before any offsets are built.
        if (this.startIndex < 0) {
            Errors.illegalArgument("Invalid start index");
            throw null;
        }
        this.nodes = new ArrayList();
        IntKeyMap offsets = new IntKeyMap();
        int length = this.items.size();
        int offset = 0;
        for (int index = 0; index < length; index++) {
            SpanItem span = (SpanItem) this.items.get(index);
            int key = span.key;
            int spanLength = span.length;
            offsets.put(key, new OffsetEntry(index, offset, spanLength));
            // Each span starts where the previous one ended.
            offset += spanLength;
        }
        this.offsetMap = offsets;
        InstanceLambda initializer = new InstanceLambda(this, (byte) 21);
        this.sequence = LazyKt.lazy(initializer);
    }

    /**
     * spanStart is looked up as a map key; an unknown key returns false and changes nothing, and
     * an unchanged length returns true without scanning.
     */
    public final boolean updateSpanLength(int spanStart, int newLength) {
        IntKeyMap matchMap = this.offsetMap;
        OffsetEntry updated = (OffsetEntry) matchMap.get(spanStart);
        if (updated == null) {
            return false;
        } else {
            int spanOffset = updated.offset;
            int oldLength = updated.length;
            int lengthDelta = newLength - oldLength;
            updated.length = newLength;
            if (lengthDelta == 0) {
                return true;
            } else {
                // Walks the map's raw arrays: each metadata long packs eight control bytes, one
                // per slot, and values share the same slot index.
                Object[] matchValues = matchMap.values;
                long[] matchKeys = matchMap.metadata;
                // count is the index of the last metadata group scanned.
                int count = matchKeys.length - 2;
                if (count >= 0) {
                    int i = 0;
                    while (true) {
                        long cc = matchKeys[i];
                        // skip groups whose slots are all empty
                        if ((((~cc << 7) & cc & 0x8080808080808080L) != 0x8080808080808080L)) {
                            // the last group may hold fewer than 8 slots
                            int groupSize = 8 - (~(i - count) >>> 31);
                            for (int k = 0; k < groupSize; k++) {
                                // A control byte below 128 marks an occupied slot; only occupied
                                // slots are read.
                                if ((cc & 0xff) < 128) {
                                    int index = (i << 3) + k;
                                    OffsetEntry entry = (OffsetEntry) matchValues[index];
                                    int itStart = entry.offset;
                                    // Entries starting at or after the changed span, other than
                                    // itself, move by the delta; growing the span at offset 3 from
                                    // 5 to 7 moves offset 8 to 10.
                                    if (itStart >= spanOffset && entry != updated) {
                                        int newStart = itStart + lengthDelta;
                                        // A shift that would make an offset negative is skipped,
                                        // leaving that offset unchanged.
                                        if (newStart >= 0) {
                                            entry.offset = newStart;
                                        }
                                    }
                                }
                                cc >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (i == count) {
                            break;
                        }
                        i++;
                    }
                }
                return true;
            }
        }
    }
}
