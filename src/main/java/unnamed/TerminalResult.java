package unnamed;

/** No further engine attempt: the Tor space fails with this failure. */
public final class TerminalResult extends RecoveryResult {
    public TerminalResult(TorFailure failure) {
        super(failure);
    }
}
