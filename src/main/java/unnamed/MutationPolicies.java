package unnamed;

/** The state mutation policies: never equal, referential and structural equality. */
public final class MutationPolicies {
    private MutationPolicies() {
    }

    /** Every write counts as a change. */
    public static final MutationPolicy neverEqualPolicy = (current, next) -> false;

    /** Only the same object counts as no change. */
    public static final MutationPolicy referentialEqualityPolicy = (current, next) -> current == next;

    /** Values that are equal (equals) count as no change. */
    public static final MutationPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
}
