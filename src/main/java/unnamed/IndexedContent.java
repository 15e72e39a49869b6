package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A Shields row's content for a blocked count, by kind: 1 the label ("Blocked on this page"), 2
 * the count.
 */
public final class IndexedContent implements Function2<Object, Object, Object> {
    public final int count;
    public final byte kind;

    public IndexedContent(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String text = kind == 1 ? AbstractMessageBase.stringResource(c, StringResourceIds.shields_blocked_label) : String.valueOf(count);
        Text.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
