package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An update of a tab's media entry (TabCache.update), selected by kind. Kind 6: the tab's Gecko
 * media session became active, so the entry counts as audible.
 */
public final class SelectorLambda implements Function1<Object, Object> {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        TabEntry entry = ((TabEntry) arg).copy();
        entry.audible = true;
        return entry;
    }
}
