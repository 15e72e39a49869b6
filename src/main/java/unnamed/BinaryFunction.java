package unnamed;

import kotlin.jvm.functions.Function2;

/** Two-argument function (Kotlin's Function2) under the name BinaryFunction. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
