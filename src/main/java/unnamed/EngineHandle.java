package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import org.mozilla.geckoview.GeckoRuntime;

/** The Tor space's live engine: its GeckoRuntime and the proxy prefs batch it must run with. */
public final class EngineHandle {
    public final GeckoRuntime runtime;
    public final PrefsRequest request;

    public EngineHandle(GeckoRuntime runtime, PrefsRequest request) {
        this.runtime = runtime;
        this.request = request;
    }

    /**
     * Sends the SOCKS prefs batch (ProxyPrefsTask kind 3) on the engine's (main) thread without
     * waiting; the PrefsPending gives the answer.
     */
    public final PrefsPending sendPrefs() {
        AtomicReference answer = new AtomicReference();
        CountDownLatch latch = new CountDownLatch(1);
        long start = System.currentTimeMillis();
        ProxyPrefsTask task = new ProxyPrefsTask(request.proxy, answer, latch);
        TorRuntime.mainRunner.post(() -> {
            try {
                return task.getValue();
            } catch (Throwable e) {
                // A batch that cannot even be sent counts as failed, not unanswered.
                answer.set(e);
                latch.countDown();
                return Unit.INSTANCE;
            }
        });
        return new PrefsPending(answer, latch, start, request.answerTimeoutMs);
    }
}
