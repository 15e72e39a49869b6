package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** MutableList helpers (kotlin.collections). */
public final class Lists {
    private Lists() {
    }

    /** Removes every element for which predicate gives true; returns whether any was removed. */
    public static boolean removeWhere(Iterable items, Function1 predicate) {
        boolean removed = false;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
