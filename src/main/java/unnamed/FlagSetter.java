package unnamed;

import kotlin.jvm.functions.Function1;

/** An update of a tab's media entry (TabCache.update): its media started or stopped playing. */
public final class FlagSetter implements Function1<Object, Object> {
    public final boolean enabled;

    public FlagSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        TabEntry entry = ((TabEntry) arg).copy();
        entry.playing = enabled;
        return entry;
    }
}
