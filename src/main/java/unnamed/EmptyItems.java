package unnamed;

import java.util.List;

/** The shared empty, read-only list (Kotlin's EmptyList). */
public final class EmptyItems {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
