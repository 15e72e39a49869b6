// Stand-in for GeckoView's GeckoResult: a value or an error that arrives later, with callbacks.
package org.mozilla.geckoview;

import java.util.ArrayList;

public class GeckoResult<T> {
    public interface Consumer<T> {
        void accept(T t);
    }

    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface OnExceptionListener<V> {
        GeckoResult<V> onException(Throwable exception) throws Throwable;
    }

    private boolean done;
    private T value;
    private Throwable error;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static <U> GeckoResult<U> fromException(Throwable error) {
        GeckoResult<U> result = new GeckoResult<>();
        result.completeExceptionally(error);
        return result;
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable error) {
        finish(null, error == null ? new NullPointerException("error") : error);
    }

    private void finish(T newValue, Throwable newError) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("result is already complete");
            }
            done = true;
            value = newValue;
            error = newError;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        // Callbacks run inline on the thread that completes the result, or at once in whenDone
        // when the result is already done; GeckoView instead posts them to the Looper of the
        // thread that made the result.
        for (Runnable r : toRun) {
            r.run();
        }
    }

    /** Runs the callback now if complete, else when it completes. */
    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    /** The value if complete (throws the error if it failed), or null while pending. */
    public synchronized T poll() throws Throwable {
        // Returns null at once while still pending; GeckoView's poll takes a timeout, waits up to
        // it and then throws TimeoutException.
        if (error != null) {
            throw error;
        }
        return value;
    }

    public GeckoResult<Void> accept(Consumer<? super T> valueConsumer) {
        return accept(valueConsumer, null);
    }

    public GeckoResult<Void> accept(Consumer<? super T> valueConsumer, Consumer<? super Throwable> exceptionConsumer) {
        GeckoResult<Void> next = new GeckoResult<>();
        whenDone(() -> {
            try {
                if (error == null) {
                    if (valueConsumer != null) {
                        valueConsumer.accept(value);
                    }
                    next.complete(null);
                } else {
                    if (exceptionConsumer != null) {
                        exceptionConsumer.accept(error);
                        next.complete(null);
                    } else {
                        next.completeExceptionally(error);
                    }
                }
            } catch (Throwable t) {
                next.completeExceptionally(t);
            }
        });
        return next;
    }

    public <U> GeckoResult<U> then(OnValueListener<? super T, U> valueListener) {
        return then(valueListener, null);
    }

    public <U> GeckoResult<U> then(OnValueListener<? super T, U> valueListener, OnExceptionListener<U> exceptionListener) {
        GeckoResult<U> next = new GeckoResult<>();
        whenDone(() -> {
            GeckoResult<U> inner;
            try {
                if (error == null) {
                    inner = valueListener == null ? null : valueListener.onValue(value);
                } else if (exceptionListener != null) {
                    inner = exceptionListener.onException(error);
                } else {
                    next.completeExceptionally(error);
                    return;
                }
            } catch (Throwable t) {
                next.completeExceptionally(t);
                return;
            }
            if (inner == null) {
                next.complete(null);
            } else {
                inner.accept(next::complete, next::completeExceptionally);
            }
        });
        return next;
    }
}
