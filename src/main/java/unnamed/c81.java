package unnamed;

/** Kotlin's when-expression failure under its obfuscated name (c throws). */
public final class c81 {
    private c81() {
    }

    public static void c() {
        Branches.noWhenBranchMatched();
    }
}
