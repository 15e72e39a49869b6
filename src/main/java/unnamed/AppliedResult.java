/*
 * An immutable outcome holding the elapsed milliseconds of an apply. Two results are equal exactly
 * when their elapsedMs values match, and the hash and the text form derive from that single value.
 */
package unnamed;

public final class AppliedResult implements ApplyOutcome {
    public final long elapsedMs;

    public AppliedResult(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final long getElapsedMs() {
        return this.elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedResult)) {
            return false;
        }
        return this.elapsedMs == ((AppliedResult) obj).elapsedMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.elapsedMs);
    }

    @Override
    public final String toString() {
        return "Applied(elapsedMs=" + this.elapsedMs + ")";
    }
}
