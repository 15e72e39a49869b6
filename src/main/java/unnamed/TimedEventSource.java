/*
 * Contract for a source with a session and a timestamp that delivers events to a listener, either
 * set directly or posted through a Handler. The defaults registry is an implicitly static final
 * field shared by all implementations.
 */
package unnamed;

import android.os.Handler;

public interface TimedEventSource {
    ProviderRegistry defaults = new ProviderRegistry();

    Request getSession();
    long getTimestamp();
    void post(Handler handler, Listener listener);
    void setListener(Listener listener);
}
