package unnamed;

/** Handle on the work launched in a scope. */
public final class LaunchHandle {
    public final LaunchScope scope;

    public LaunchHandle(LaunchScope scope) {
        this.scope = scope;
    }
}
