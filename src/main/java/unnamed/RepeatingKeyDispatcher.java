/*
 * Feeds a key's values from an iterator to an emitter; kind 0 discards them and any other kind
 * requires a repeatable key.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyDispatcher {
    public final byte kind;

    public RepeatingKeyDispatcher(byte kind) {
        this.kind = kind;
    }

    public final void dispatch(MetadataKey key, Iterator iterator, Emitter emitter) {
        switch (kind) {
            case 0:
                // Kind 0 ignores all values
                break;
            default:
                if (key.repeatable) {
                    // When bulkDispatch is set and the current depth is above 20 (say 21), each
                    // value is emitted directly under key.name; at depth 20 or less, key.consume
                    // handles them.
                    if (key.bulkDispatch && ((DispatchState) DispatchState.CURRENT.get()).depth > 20) {
                        while (iterator.hasNext()) {
                            emitter.emit(key.name, iterator.next());
                        }
                        break;
                    }
                    key.consume(iterator, emitter);
                    break;
                }
                Errors.illegalState("non repeating key");
                break;
        }
    }
}
