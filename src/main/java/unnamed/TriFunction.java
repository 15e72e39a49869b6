package unnamed;

public interface TriFunction extends BaseFunction {
    /**
     * Takes three untyped arguments and returns an untyped result.
     */
    Object apply(Object obj, Object obj2, Object obj3);
}
