package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link ReversedListView} that is marked as {@link RandomAccess}.
 *
 * @param delegate the underlying list to which operations are delegated
 */
final public class RandomAccessListView extends ReversedListView implements RandomAccess {
    /**
     * Adds only the RandomAccess marker; all list behaviour comes from ReversedListView.
     */
    public RandomAccessListView(List delegate) {
        super(delegate);
    }
}
