package unnamed;

/** What an HTTP sign-in prompt shows: the site's message (may be blank) and the host asking. */
public final class AuthInfo {
    public final String message;
    public final String host;

    public AuthInfo(String message, String host) {
        this.message = message;
        this.host = host;
    }
}
