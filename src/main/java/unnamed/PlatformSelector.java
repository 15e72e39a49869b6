/*
 * Picks one platform implementation at class load: LegacyImplementation when ApiLevel.current is
 * known and below 34, otherwise EmptyBrowserPlaceholder, including when the level is null.
 */
package unnamed;

public abstract class PlatformSelector {
    public static final DefaultSelector sharedDefault = new DefaultSelector();
    public static final PlatformImplementation platformImpl;

    static {
        Integer level = ApiLevel.current;
        platformImpl = level != null && level.intValue() < 34 ? new LegacyImplementation() : new EmptyBrowserPlaceholder();
    }

    public PlatformSelector() {}

    public PlatformSelector(int unused) {}
}
