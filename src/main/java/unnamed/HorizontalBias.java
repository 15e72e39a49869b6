/*
 * Wraps one float with value equality: Float.compare makes NaN equal NaN and 0.0 differ from -0.0,
 * matching Float.hashCode.
 */
package unnamed;

/**
 * A horizontal bias value.
 */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return Formatter.appendAndFinish(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
