/*
 * Deferred click handler for one compatibility-list entry: getValue calls onClick with the stored
 * entry and returns Unit, which kind does not affect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A compatibility-list row's click: hands the entry to the list's onClick. */
public final class TypedEntryClickAction implements ValueSupplier {
    public final Function1 onClick;
    public final TypedEntry entry;
    public final byte kind;

    public TypedEntryClickAction(Function1 onClick, TypedEntry entry, byte kind) {
        this.onClick = onClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // onClick runs on every getValue call, so calling it twice delivers the same entry twice.
        onClick.invoke(entry);
        return Unit.INSTANCE;
    }
}
