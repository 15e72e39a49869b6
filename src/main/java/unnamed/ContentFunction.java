/*
 * Captures the arguments of one content render call so that it can be run again: invoke passes
 * them, with the composer it is given, to FileNames.renderContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2<Object, Object, Object> {
    public final Owner owner;
    public final String name;
    public final boolean enabled;
    public final ValueSupplier callback;
    public final Modifier state;
    public final int flags;

    public ContentFunction(Owner owner, String name, boolean enabled, ValueSupplier callback, Modifier state, int flags) {
        this.owner = owner;
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is set in the stored flags before they go through
        // ComposeRuntime.updateChangedFlags.
        FileNames.renderContent(this.owner, this.name, this.enabled, this.callback, this.state, (Composer) composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
