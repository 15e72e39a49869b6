package unnamed;

/** Decides whether a new state value counts as a change of the old one. */
public interface MutationPolicy {
    boolean equivalent(Object current, Object next);
}
