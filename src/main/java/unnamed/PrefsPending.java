package unnamed;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One send of the Tor proxy prefs batch, waiting for the engine's answer: the two PrefCallbacks put
 * the pref map or the error into answer and count the latch down.
 */
public final class PrefsPending {
    public final AtomicReference answer;
    public final CountDownLatch latch;
    public final long startedAtMs;
    public final long timeoutMs;

    public PrefsPending(AtomicReference answer, CountDownLatch latch, long startedAtMs, long timeoutMs) {
        this.answer = answer;
        this.latch = latch;
        this.startedAtMs = startedAtMs;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Blocks until the engine answers or timeoutMs pass. Every pref set gives AppliedResult; a pref
     * the engine did not take gives PrefsRefused naming it; an error gives PrefsFailed.
     */
    public final ApplyOutcome result() {
        boolean answered;
        try {
            answered = latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            answered = false;
        }
        long elapsed = System.currentTimeMillis() - startedAtMs;
        Object value = answer.get();
        if (!answered) {
            return new PrefsUnanswered(elapsed);
        }
        if (value instanceof Throwable) {
            return new PrefsFailed(elapsed, "prefs batch failed: " + value);
        }
        if (!(value instanceof Map)) {
            return new PrefsRefused(elapsed, "engine gave no pref results");
        }
        StringBuilder refused = new StringBuilder();
        for (Object entry : ((Map) value).entrySet()) {
            Map.Entry pref = (Map.Entry) entry;
            if (!Boolean.TRUE.equals(pref.getValue())) {
                refused.append(refused.length() == 0 ? "" : ", ").append(pref.getKey());
            }
        }
        if (refused.length() > 0) {
            return new PrefsRefused(elapsed, "engine refused prefs: " + refused);
        }
        return new AppliedResult(elapsed);
    }
}
