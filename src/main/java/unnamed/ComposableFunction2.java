package unnamed;

import kotlin.jvm.functions.Function2;

/** Two-argument function (Kotlin's Function2) under the name ComposableFunction2. */
public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
