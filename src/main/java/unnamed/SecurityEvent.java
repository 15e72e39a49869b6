package unnamed;

/** A site asks for credentials (an AuthChallenge), or null once nothing is asked. */
public final class SecurityEvent implements SessionEvent {
    public final AuthChallenge security;

    public SecurityEvent(AuthChallenge security) {
        this.security = security;
    }
}
