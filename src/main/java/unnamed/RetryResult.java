package unnamed;

/** Recycle the :tor process and run next; the failure that led here, and whether the profile was wiped. */
public final class RetryResult extends RecoveryResult {
    public final boolean profileWiped;
    public final ProfileAttempts next;

    public RetryResult(TorFailure failure, boolean profileWiped, ProfileAttempts next) {
        super(failure);
        this.profileWiped = profileWiped;
        this.next = next;
    }
}
