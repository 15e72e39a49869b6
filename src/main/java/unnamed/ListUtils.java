package unnamed;

import java.util.List;

/** CollectionUtils under the name the favorites import uses, with getOrNull. */
public abstract class ListUtils extends CollectionUtils {
    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
