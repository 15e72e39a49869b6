package unnamed;

/**
 * What TorRuntime.applyPrefs gives its caller: applied or not, the failure message (empty when
 * applied), the engine state, and whether a failure may be recovered by recycling the engine.
 */
public final class PrefsOutcome {
    public final boolean applied;
    public final String message;
    public final String state;
    public final boolean recyclable;

    public PrefsOutcome(boolean applied, String message, String state, boolean recyclable) {
        this.applied = applied;
        this.message = message;
        this.state = state;
        this.recyclable = recyclable;
    }

    @Override
    public final String toString() {
        return "PrefsOutcome(applied=" + applied + ", message=" + message + ", state=" + state + ", recyclable=" + recyclable + ")";
    }
}
