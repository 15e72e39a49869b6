/*
 * An immutable path node holding three relative offset pairs, with value equality, hashing and a
 * readable string built from all six floats.
 */
package unnamed;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    /**
     * Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
     * matches Float.hashCode, which keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo curve = (RelativeCurveTo) other;
        if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, curve.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, curve.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, curve.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // The six hashes are folded with the multiplier 31 in field order. Example: all zeros hash
        // to 0.
        int result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        result = result * 31 + Float.hashCode(this.dy2);
        result = result * 31 + Float.hashCode(this.dx3);
        return result * 31 + Float.hashCode(this.dy3);
    }

    @Override
    public final String toString() {
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }
}
