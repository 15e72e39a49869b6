package unnamed;

/** Kotlin's when-expression failure: no branch matched the value. */
public final class Branches {
    private Branches() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
