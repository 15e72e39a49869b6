/*
 * A segment list that passes its source and segments unchanged to SegmentListBase.
 */
package unnamed;

public final class CurveSegmentList extends SegmentListBase {
    public CurveSegmentList(SegmentSource source, Segment[] segments) {
        super(source, segments);
    }
}
