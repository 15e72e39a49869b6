package unnamed;

/** Collection helpers that hand on to kotlin-stdlib. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Appends every item to builder, one per line, each as transform renders it. flags marks the
     * arguments left at their defaults.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, kotlin.jvm.functions.Function1 transform, int flags) {
        return kotlin.collections.CollectionsKt.joinTo(items, builder, "\n", "", "", -1, "...", transform);
    }
}
