package unnamed;

/**
 * Holds one shared instance and the default placement value.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final Placement DEFAULT_PLACEMENT = Placement.DEFAULT;
}
