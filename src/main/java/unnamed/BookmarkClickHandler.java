/*
 * Wraps one bookmark and a callback as a value supplier: each getValue call invokes onClick with
 * the stored entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bookmark row's click: hands the bookmark to the list's onClick. */
public final class BookmarkClickHandler implements ValueSupplier {
    public final Function1 onClick;
    public final BookmarkEntry entry;
    public final byte kind;

    public BookmarkClickHandler(Function1 onClick, BookmarkEntry entry, byte kind) {
        this.onClick = onClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onClick.invoke(entry);
        // Unit is returned because the supplier must yield a value; onClick's own result is
        // dropped.
        return Unit.INSTANCE;
    }
}
