package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An update of a tab's media entry (TabCache.update) with one long, selected by kind. Kind 1: the
 * features the media supports (MediaSession.Feature bits).
 */
public final class LongValueLambda implements Function1<Object, Object> {
    public final byte kind;
    public final long value;

    public LongValueLambda(byte kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        TabEntry entry = ((TabEntry) arg).copy();
        entry.features = value;
        return entry;
    }
}
