package unnamed;

/** Mutable slot shared between a block and the lambdas it builds. */
public final class ValueRef {
    public Object value;
}
