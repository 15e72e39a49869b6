package unnamed;

/**
 * The Tor proxy prefs batch to apply: the SOCKS proxy (Tor's port on 127.0.0.1), how long one send
 * may wait for the engine's answer, and how often the engine's start state is polled before it.
 */
public final class PrefsRequest {
    public final TorProxy proxy;
    public final long answerTimeoutMs;
    public final long pollMs;

    public PrefsRequest(TorProxy proxy, long answerTimeoutMs, long pollMs) {
        this.proxy = proxy;
        this.answerTimeoutMs = answerTimeoutMs;
        this.pollMs = pollMs;
    }

    /** The batch for proxy with the usual waits: 15 s for an answer, the engine polled every 50 ms. */
    public PrefsRequest(TorProxy proxy) {
        this(proxy, 15000L, 50L);
    }
}
