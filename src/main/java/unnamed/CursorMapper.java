/*
 * Moves packed Offset positions between two coordinate spaces, startPoint and endPoint, and asks
 * the text layout about the results. Layout queries expect positions in start's space, so
 * getOffsetForPosition and isPositionOnText convert through mapToStart, optionally after clamping
 * with coerceToBounds. mapToEnd converts the other way. Conversion happens only when both
 * coordinates are non-null and attached; otherwise a position passes through unchanged. startPoint
 * begins as null and has to be assigned from outside before any mapping takes effect.
 */
package unnamed;

public final class CursorMapper {
    public final LayoutResult layout;
    public Coordinates startPoint;
    public Coordinates endPoint;

    public CursorMapper(LayoutResult layout, Coordinates endPoint) {
        this.layout = layout;
        this.startPoint = null;
        this.endPoint = endPoint;
    }

    /**
     * Clamps a position given in end's space into start's bounding box as seen from end. When that
     * box cannot be had (start null or detached, or end null), RectData.EMPTY is used. For
     * example, with left 0 and right 100, x of -5 becomes 0, 150 becomes 100 and 40 stays 40; y is
     * clamped the same way against top and bottom.
     */
    public final long coerceToBounds(long position) {
        Coordinates start = this.startPoint;
        RectData bounds = RectData.EMPTY;
        if (start != null) {
            RectData visible;
            if (start.isAttached()) {
                Coordinates end = this.endPoint;
                if (end != null) {
                    visible = end.localBoundingBoxOf(start, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }

            if (visible != null) {
                bounds = visible;
            }
        }

        float x = Offset.getX(position);
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float currentX = Offset.getX(position);
            clampedX = bounds.right;
            if (!(currentX > clampedX)) {
                clampedX = Offset.getX(position);
            }
        }

        float y = Offset.getY(position);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float currentY = Offset.getY(position);
            clampedY = bounds.bottom;
            if (!(currentY > clampedY)) {
                clampedY = Offset.getY(position);
            }
        }

        return Packing.packOffset(clampedX, clampedY);
    }

    public final int getOffsetForPosition(long position, boolean coerce) {
        // With coerce set, a point outside the box is first pulled onto its edge, so a drag past
        // the text still resolves to the nearest offset.
        long mapped = this.mapToStart(coerce ? this.coerceToBounds(position) : position);
        return this.layout.paragraphs.getOffsetForPosition(mapped);
    }

    /**
     * The position is always clamped before mapping. It then counts as on text only if its x lies
     * within the left and right extent of the line found at its y, so a point in the empty space
     * after a short line returns false.
     */
    public final boolean isPositionOnText(long position) {
        long mapped = this.mapToStart(this.coerceToBounds(position));
        float y = Offset.getY(mapped);
        LayoutResult layout = this.layout;
        int line = layout.paragraphs.getLineForVerticalPosition(y);
        return Offset.getX(mapped) >= layout.getLineLeft(line) && Offset.getX(mapped) <= layout.getLineRight(line);
    }

    public final long mapToStart(long position) {
        Coordinates start = this.startPoint;
        if (start != null) {
            Coordinates end = null;
            if (!start.isAttached()) {
                start = null;
            }

            if (start != null) {
                Coordinates candidate = this.endPoint;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        end = candidate;
                    }

                    if (end != null) {
                        // localPositionOf converts a position from end's coordinates into start's
                        // coordinates.
                        return start.localPositionOf(end, position);
                    }
                }
            }
        }

        return position;
    }

    public final long mapToEnd(long position) {
        Coordinates start = this.startPoint;
        if (start != null) {
            Coordinates end = null;
            if (!start.isAttached()) {
                start = null;
            }

            if (start != null) {
                Coordinates candidate = this.endPoint;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        end = candidate;
                    }

                    if (end != null) {
                        // This is the reverse of mapToStart, converting from start's coordinates
                        // into end's.
                        return end.localPositionOf(start, position);
                    }
                }
            }
        }

        return position;
    }
}
