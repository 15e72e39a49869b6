/*
 * Implements yq2 with four constant results, a float of 16 and longs of 300, 0 and 400, and holds
 * no state.
 */
package unnamed;

public final class MotionSpec implements yq2 {
    @Override // unnamed.yq2
    public final float d() {
        return 16.0f;
    }

    @Override // unnamed.yq2
    public final long b() {
        return 300L;
    }

    @Override // unnamed.yq2
    public final long g() {
        return 0L;
    }

    @Override // unnamed.yq2
    public final long c() {
        return 400L;
    }
}
