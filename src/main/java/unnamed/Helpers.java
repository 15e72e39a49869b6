package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** Kotlin's mutableListOf(vararg): a new ArrayList holding the elements. */
    public static java.util.ArrayList mutableListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }
}
