package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.mozilla.geckoview.GeckoResult;

/**
 * The answer of the Tor proxy prefs batch (ProxyPrefsTask kind 3): kind 1 takes the engine's pref
 * map, kind 2 its error. Either is put into result, then the latch is counted down.
 */
public final class PrefCallback implements GeckoResult.Consumer {
    public final byte kind;
    public final AtomicReference result;
    public final CountDownLatch latch;

    public PrefCallback(AtomicReference result, CountDownLatch latch, byte kind) {
        this.kind = kind;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                result.set(value);
                break;
            default:
                result.set(value != null ? value : new IllegalStateException("prefs batch failed without an error"));
                break;
        }
        latch.countDown();
    }
}
