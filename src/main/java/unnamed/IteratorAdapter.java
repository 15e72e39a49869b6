/*
 * Wraps an iterator by passing it unchanged to IteratorWrapper and adds nothing of its own.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter extends IteratorWrapper {
    public IteratorAdapter(Iterator iterator) {
        super(iterator);
    }
}
