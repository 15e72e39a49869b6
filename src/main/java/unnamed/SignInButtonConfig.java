package unnamed;

/** Settings of a sign-in button: size, color scheme and requested scopes. */
public final class SignInButtonConfig {
    public final int version;
    public final int buttonSize;
    public final int colorScheme;
    public final Object[] scopes;

    public SignInButtonConfig(int version, int buttonSize, int colorScheme, Object[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }
}
