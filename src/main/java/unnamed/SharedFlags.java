package unnamed;

/** Build constants of the bundled Play services client. */
public final class SharedFlags {
    private SharedFlags() {
    }

    /** The Play services version the client was built against. */
    public static final int versionCode = 12451000;
}
