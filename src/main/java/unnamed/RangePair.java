/*
 * A PairBase of start and end endpoints whose dimension count is fixed at four.
 */
package unnamed;

public final class RangePair extends PairBase {
    @Override
    public final int getDimensionCount() {
        return 4;
    }

    public RangePair(Endpoint start, Endpoint end) {
        super(start, end);
    }
}
