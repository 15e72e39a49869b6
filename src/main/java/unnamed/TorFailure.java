/*
 * Immutable value pairing a failure stage with a detail text. Two failures are equal when stage
 * and detail both match, and the hash is built from the same two fields.
 */
package unnamed;

/** Why Tor failed: the stage and a detail message. */
public final class TorFailure {
    public final FailureStage stage;
    public final String detail;

    public TorFailure(FailureStage stage, String detail) {
        this.stage = stage;
        this.detail = detail;
    }

    /** One line for logs and evidence: "STAGE: detail". */
    public final String describe() {
        // A null detail prints as "null" through string concatenation, so stage S with detail
        // "timeout" gives "S: timeout".
        return stage + ": " + detail;
    }

    @Override
    public final boolean equals(Object other) {
        // Stage is compared by identity, which is enough for enum constants. Detail is compared
        // null-safely.
        return other instanceof TorFailure && stage == ((TorFailure) other).stage
                && java.util.Objects.equals(detail, ((TorFailure) other).detail);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(stage) * 31 + java.util.Objects.hashCode(detail);
    }

    @Override
    public final String toString() {
        return "TorFailure(stage=" + stage + ", detail=" + detail + ")";
    }
}
