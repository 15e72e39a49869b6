/*
 * Block operation type whose output step appends the block's first argument to the slot output as
 * data. Id 0 is named "data", and any other id is named by the superclass. DATA_BLOCK is built
 * with arguments 0, 1, 1.
 */
package unnamed;

public final class DataBlockType extends BlockOperation {
    public static final DataBlockType DATA_BLOCK = new DataBlockType(0, 1, 1);

    public DataBlockType(int id, int minItems, int maxItems) {
        super(id, minItems, maxItems);
    }
@Override
    public final void writeOutput(OperationArgs block, TargetApplier state, SlotOutput output, ListenerRegistry config) {
        output.appendData(block.getArgument(0));
    }

    @Override
    public final String nameOf(int id) {
        if(id == 0) { return "data"; } else { return super.nameOf(id); }
    }
}
