package unnamed;

import kotlin.Unit;

/** A history row's click: hands the entry to the list's onClick. */
public final class EntryClickAction implements ValueSupplier {
    public final lj0 onClick;
    public final HistoryEntry entry;
    public final byte kind;

    public EntryClickAction(lj0 onClick, HistoryEntry entry, byte kind) {
        this.onClick = onClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onClick.a(entry);
        return Unit.INSTANCE;
    }
}
