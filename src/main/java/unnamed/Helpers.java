package unnamed;

import java.io.File;

public final class Helpers {
    private Helpers() {
    }

    /** ListFactory.readTorSession as a ValuePair(tabs, selectedId). */
    public static ValuePair readSession(File file) {
        kotlin.Pair session = ListFactory.readTorSession(file);
        return new ValuePair(session.getFirst(), session.getSecond());
    }

    /** Kotlin's mutableListOf(vararg): a new ArrayList holding the elements. */
    public static java.util.ArrayList mutableListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** Kotlin's lastIndex: size - 1, so -1 for an empty list. */
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
