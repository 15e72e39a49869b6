package unnamed;

/**
 * Holds one shared instance and the default placement value.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final Placement DEFAULT_PLACEMENT = Placement.DEFAULT;
    /** The default fill type of vector paths (non-zero). */
    public static final int DEFAULT_FILL_TYPE = 0;
}
