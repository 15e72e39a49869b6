package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A history row's click: hands the entry to the list's onClick. */
public final class EntryClickAction implements ValueSupplier {
    public final Function1 onClick;
    public final HistoryEntry entry;
    public final byte kind;

    public EntryClickAction(Function1 onClick, HistoryEntry entry, byte kind) {
        this.onClick = onClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onClick.invoke(entry);
        return Unit.INSTANCE;
    }
}
