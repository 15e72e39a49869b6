package unnamed;

import android.content.Context;
import android.view.View;

/** Looks up a system service for a holder; kind 10 gives the input method manager of the holder's view. */
public final class LazyServiceLambda implements kotlin.jvm.functions.Function0<Object> {
    public final TypedHolder2 owner;
    public final byte kind;

    public LazyServiceLambda(TypedHolder2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((View) this.owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
