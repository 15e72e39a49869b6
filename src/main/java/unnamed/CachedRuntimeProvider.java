package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument functions with no state, by kind: 2 hears how clearing browser data ended (null,
 * or the failure) and logs it; 11 tells whether a tab is a Tor tab.
 */
public final class CachedRuntimeProvider implements Function1<Object, Object> {
    public final byte kind;

    public CachedRuntimeProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2:
                if (arg instanceof Throwable) {
                    AppLog.error("clearing browser data failed: " + arg);
                } else {
                    AppLog.log(LogLevel.STOPPED, "browser data cleared");
                }
                return Unit.INSTANCE;
            default:
                return ((SessionRequest) arg).kind == NavigationType.TOR;
        }
    }
}
