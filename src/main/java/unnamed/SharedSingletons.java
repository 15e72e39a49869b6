package unnamed;

/** Shared singletons. */
public final class SharedSingletons {
    private SharedSingletons() {
    }

    /** Every write counts as a change. */
    public static final MutationPolicy neverEqualPolicy = (current, next) -> false;

    /** Only the same object counts as no change. */
    public static final MutationPolicy referentialEqualityPolicy = (current, next) -> current == next;

    // Compose's Alignment companion values under this name.
    public static final VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment start = Alignment.START;
}
