package unnamed;

/** Build constants of the bundled Play services client. */
public final class PlayServicesVersion {
    private PlayServicesVersion() {
    }

    /** The Play services version the client was built against. */
    public static final int versionCode = 12451000;
}
