package unnamed;

/** How a Tor engine failure is recovered: RetryResult (recycle) or TerminalResult (fail). */
public abstract class RecoveryResult {
    public final TorFailure failure;

    protected RecoveryResult(TorFailure failure) {
        this.failure = failure;
    }
}
