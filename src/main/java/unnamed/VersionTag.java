/*
 * Holds one immutable version string, with a static default of "0".
 */
package unnamed;

public final class VersionTag {
    public static final String DEFAULT_VALUE;
    public final String version;

    public VersionTag(String version) {
        super();
        this.version = version;
    }

    static {
        DEFAULT_VALUE = "0";
    }
}
