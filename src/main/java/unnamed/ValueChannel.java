package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A hot channel of values: emit hands a value to every subscriber now, in subscription order;
 * post does the same on the main thread (now when already there). Subscribers are one-argument
 * functions; flow is the subscribing end (flow.accept(subscriber)).
 */
public final class ValueChannel {
    private final CopyOnWriteArrayList<Function1> subscribers = new CopyOnWriteArrayList<>();
    public final Consumer flow = subscriber -> subscribe((Function1) subscriber);

    public ValueChannel() {
    }

    /** A channel with one subscriber from the start; a null subscriber is left out. */
    public ValueChannel(Function1 subscriber) {
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public final void subscribe(Function1 subscriber) {
        subscriber.getClass();
        subscribers.add(subscriber);
    }

    public final void emit(Object value) {
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(value);
        }
    }

    public final void post(Object value) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            emit(value);
        } else {
            new Handler(main).post(() -> emit(value));
        }
    }
}
