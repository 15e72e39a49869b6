/*
 * A read-only iterator that takes elements from the sequence's source and passes each through its
 * transform; remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator delegate;
    public final TokenSequence mapping;

    public MappedIterator(TokenSequence sequence) {
        this.mapping = sequence;
        this.delegate = ((SequenceSource) sequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs lazily, once per next call; running out of elements is handled by the
        // delegate.
        return ((Function1) this.mapping.transform).invoke(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
