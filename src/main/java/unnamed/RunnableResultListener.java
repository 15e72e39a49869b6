/*
 * Adapts a Runnable into GeckoResult value and exception listeners. Each callback passes the
 * runnable and its value or exception to GeckoResult.g or GeckoResult.f.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;

public final class RunnableResultListener implements GeckoResult.OnValueListener, GeckoResult.OnExceptionListener {
    public final Runnable runnable;

    public RunnableResultListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final GeckoResult onException(Throwable exception) {
        return GeckoResult.f(this.runnable, exception);
    }

    @Override
    public final GeckoResult onValue(Object value) {
        return GeckoResult.g(this.runnable, value);
    }
}
