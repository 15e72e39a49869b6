package unnamed;

import java.util.List;

/** Collection helpers handed on to kotlin-stdlib. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** A new list holding the elements in iteration order, so the source may change afterwards. */
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
