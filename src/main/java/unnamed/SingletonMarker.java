package unnamed;

/** Shared singletons. */
public class SingletonMarker {
    /** Values that are equal (equals) count as no change. */
    public static final MutationPolicy structuralEqualityPolicy = NoOpPolicy.INSTANCE;
}
