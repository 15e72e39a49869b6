package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;

/**
 * A sequence made by functions, by kind; kind 3 (Kotlin's generateSequence(seed, next)): the
 * first element is seed's value, each next one is next applied to the one before, and the
 * sequence ends at the first null.
 */
public final class GeneratedSequence implements Sequence {
    public final Function0 seed;
    public final Function1 next;
    public final byte kind;

    public GeneratedSequence(Function0 seed, Function1 next, byte kind) {
        this.seed = seed;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // Kind 3 is the only one the code makes. Elements are made lazily, one per next().
        return new Iterator() {
            private Object nextItem;
            /** -1 not computed yet, 0 ended, 1 nextItem is ready. */
            private int state = -1;
            private boolean started;

            private void compute() {
                nextItem = started ? next.invoke(nextItem) : seed.invoke();
                started = true;
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                state = -1;
                return nextItem;
            }
        };
    }
}
