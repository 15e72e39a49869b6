package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The default state policy: values that are equal (equals) count as no change. */
public class NoOpPolicy implements MutationPolicy {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();
    public static final NoOpPolicy defaultPolicy = INSTANCE;

    @Override
    public boolean equivalent(Object current, Object next) {
        return Intrinsics.areEqual(current, next);
    }
}
