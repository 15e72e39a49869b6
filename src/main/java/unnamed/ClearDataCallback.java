package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mozilla.geckoview.GeckoResult;

/**
 * Hears how clearing browser data ended. Built with a listener: kind 0 (the success consumer)
 * hands it null, kind 1 (the failure consumer) the failure. Built with a context and a state: the
 * state gets the text for done (null or TRUE) or failed (anything else), for display.
 */
public final class ClearDataCallback implements GeckoResult.Consumer, Function1<Object, Object> {
    public final byte kind;
    public final Function1 listener;
    public final Context context;
    public final MutableState message;

    public ClearDataCallback(Function1 listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.context = null;
        this.message = null;
    }

    public ClearDataCallback(Context context, MutableState message, byte kind) {
        this.kind = kind;
        this.listener = null;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (listener != null) {
            listener.invoke(kind == 0 ? null : value);
            return Unit.INSTANCE;
        }
        boolean done = value == null || Boolean.TRUE.equals(value);
        int text = done ? StringResourceIds.clear_data_done : StringResourceIds.clear_data_failed;
        message.setValue(context.getString(text));
        return Unit.INSTANCE;
    }
}
