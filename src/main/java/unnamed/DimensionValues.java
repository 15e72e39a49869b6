/*
 * Immutable value holder that copies three fields from a b21 and compares instances by those
 * values.
 */
package unnamed;

import java.util.Objects;

public final class DimensionValues {
    public final long packedSize;
    public final float scale;
    public final long packedOffset;

    public DimensionValues(b21 builder) {
        this.packedSize = builder.a;
        this.scale = builder.b;
        this.packedOffset = builder.c;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimensionValues)) {
            return false;
        }
        DimensionValues other = (DimensionValues) obj;
        // Compares field by field with primitive ==. Any other class, and null, is rejected by the
        // instanceof check above.
        return this.packedSize == other.packedSize && this.scale == other.scale && this.packedOffset == other.packedOffset;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, boxed into an array for Objects.hash.
        return Objects.hash(new Object[]{Long.valueOf(this.packedSize), Float.valueOf(this.scale), Long.valueOf(this.packedOffset)});
    }
}
