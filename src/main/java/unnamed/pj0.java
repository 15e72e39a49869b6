package unnamed;

import kotlin.jvm.functions.Function2;

/** Two-argument function under its obfuscated name (h is invoke). */
public interface pj0 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
