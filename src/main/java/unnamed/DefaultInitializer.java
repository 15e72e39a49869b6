package unnamed;

import java.util.HashMap;

/** Initializer of a lazily made map, empty at first. */
public final class DefaultInitializer implements kotlin.jvm.functions.Function0<Object> {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
