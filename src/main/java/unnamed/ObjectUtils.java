package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Null-safe equality (Kotlin's Intrinsics.areEqual) under its obfuscated name. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
