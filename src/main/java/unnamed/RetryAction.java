package unnamed;

/**
 * Recovery's choice to recycle the Tor engine: the attempts to run next, whether the profile is
 * wiped first, and whether this only clears the corpse of an engine that died before any attempt.
 */
public final class RetryAction {
    public final ProfileAttempts next;
    public final boolean wipeProfile;
    public final boolean corpse;

    public RetryAction(ProfileAttempts next, boolean wipeProfile, boolean corpse) {
        this.next = next;
        this.wipeProfile = wipeProfile;
        this.corpse = corpse;
    }
}
