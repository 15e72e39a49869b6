package unnamed;

/** Thrown where a switch meets a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
public final class UnexpectedValue {
    private UnexpectedValue() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
