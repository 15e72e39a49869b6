package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A recommended-site row's click: hands the item to the list's onClick. */
public final class ItemClickHandler implements ValueSupplier {
    public final Function1 onClick;
    public final ListItem item;
    public final byte kind;

    public ItemClickHandler(Function1 onClick, ListItem item, byte kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
