/*
 * A change operation that inserts one slot holding a given value at the data index of the group
 * right after an anchored group. It refuses to run while the writer is inserting. Any remembered
 * observer carried by the value is recorded with the tracker first.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendSlotOp extends ChangeOperation {
    public static final AppendSlotOp DEFAULT = new AppendSlotOp(0, 2, 1);

    @Override
    public final void apply(OperationArgs args, ApplierContext applier, SlotTableWriter writer, RememberTracker tracker) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Object value = args.getObject(1);
        if (value instanceof RememberHolder) {
            RememberedEntry entry = ((RememberHolder) value).observer;
            ((ArrayList) tracker.remembering).add(entry);
        }
        if (writer.insertCount != 0) {
            AbstractMessageBase.raiseError("Can only append a slot if not current inserting");
            throw null;
        }
        int currentSlot = writer.currentSlot;
        int currentSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        int[] groups = writer.groups;
        int slotIndex = writer.dataIndex(writer.groupAddress(anchorIndex + 1), groups);
        // The writer's slot window points at slotIndex during insertSlots and is restored
        // afterwards; for example, a saved currentSlot of 5 with slotIndex 3 comes back as 6.
        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = slotIndex;
        writer.insertSlots(1, anchorIndex);
        // The inserted slot shifts the saved positions that lie at or after it.
        if (currentSlot >= slotIndex) {
            currentSlot++;
            currentSlotEnd++;
        }
        writer.slots[slotIndex] = value;
        writer.currentSlot = currentSlot;
        writer.currentSlotEnd = currentSlotEnd;
    }

    @Override
    public final String slotName(int i) {
        // Names argument slots 0 and 1; any other index falls back to the base naming.
        if (i == 0) {
            return "anchor";
        }
        if (i == 1) {
            return "value";
        }
        return super.slotName(i);
    }

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
