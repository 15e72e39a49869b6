package unnamed;

import java.util.List;

/** Collection helpers that hand on to kotlin-stdlib (kotlin.collections). */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * joinToString with Kotlin's defaults: a set bit in mask takes the default ("" prefix, ""
     * postfix, elements as strings) in place of the argument; bit 0 is the separator.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** The items as a Collection (itself when it already is one). */
    public static java.util.Collection asCollection(Iterable items) {
        return items instanceof java.util.Collection ? (java.util.Collection) items : kotlin.collections.CollectionsKt.toList(items);
    }

    /** The size of a collection, else 10 (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
