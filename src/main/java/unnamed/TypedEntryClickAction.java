package unnamed;

import kotlin.Unit;

/** A compatibility-list row's click: hands the entry to the list's onClick. */
public final class TypedEntryClickAction implements ValueSupplier {
    public final lj0 onClick;
    public final TypedEntry entry;
    public final byte kind;

    public TypedEntryClickAction(lj0 onClick, TypedEntry entry, byte kind) {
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
