/*
 * A holder for a cancellation cause, with two shared instances whose existence depends on a global
 * cancellation setting.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledState {
    public static CancelledState DEFAULT_STATE;
    public static CancelledState INTERRUPTED_STATE;
    public final CancellationException cause;

    static {
        // When CancellationSettings.ENABLED is set, both shared instances stay null, so callers
        // must not assume they exist.
        if (CancellationSettings.ENABLED) {
            DEFAULT_STATE = null;
            INTERRUPTED_STATE = null;
        } else {
            DEFAULT_STATE = new CancelledState(false, null);
            INTERRUPTED_STATE = new CancelledState(true, null);
        }
    }

    /**
     * Only the cause is kept; the interrupted argument is not stored in any field.
     */
    public CancelledState(boolean interrupted, CancellationException cause) {
        this.cause = cause;
    }
}
