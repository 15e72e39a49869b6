package unnamed;

import kotlin.jvm.functions.Function4;

/** Four-argument function under its obfuscated name (j is invoke). */
public interface rj0 extends Function4<Object, Object, Object, Object, Object> {
    Object j(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return j(first, second, third, fourth);
    }
}
