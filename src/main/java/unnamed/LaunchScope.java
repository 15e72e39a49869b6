package unnamed;

/** Scope that work is launched in. */
public class LaunchScope {
}
