package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class objects, handed on to kotlin-stdlib. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
