package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Kotlin's Intrinsics.areEqual) under the obfuscated name qt0.f. */
public final class qt0 {
    private qt0() {
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
