package unnamed;

/**
 * How applying the Tor proxy prefs ended (TorRuntime.applyPrefs): the failure reason (empty when
 * applied), the log of the wait and the attempts, the engine state, and whether the failure calls
 * for recycling the engine.
 */
public final class PrefsVerdict {
    public final String reason;
    public final String log;
    public final String state;
    public final boolean applied;
    public final boolean recyclable;

    public PrefsVerdict(String reason, String log, String state, boolean applied, boolean recyclable) {
        this.reason = reason;
        this.log = log;
        this.state = state;
        this.applied = applied;
        this.recyclable = recyclable;
    }
}
