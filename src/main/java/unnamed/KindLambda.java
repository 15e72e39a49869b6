package unnamed;

import android.os.Handler;

import kotlin.Pair;
import kotlin.Unit;
import org.mozilla.gecko.GeckoThread;

/**
 * A one-argument function chosen by kind: 4 names a step of the Tor engine's start trajectory
 * (a GeckoThread.State, or a Pair of the state and the ms it was seen at), 10 tells whether
 * a tab is a Tor tab, 17 whether the calling thread is a Handler's own, 18 sleeps for a delay in
 * ms (accept).
 */
public final class KindLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public KindLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4:
                if (value instanceof Pair) {
                    Pair step = (Pair) value;
                    return step.getFirst() + "@" + step.getSecond() + "ms";
                }
                return value instanceof GeckoThread.State ? ((GeckoThread.State) value).name() : String.valueOf(value);
            case 10:
                return ((SessionRequest) value).kind == NavigationType.TOR;
            case 17:
                return ((Handler) value).getLooper().isCurrentThread();
            case 18:
                try {
                    Thread.sleep(((Number) value).longValue());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KindLambda kind " + kind);
        }
    }

    public final void accept(Object value) {
        invoke(value);
    }
}
