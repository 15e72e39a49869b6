package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The default state policy: values that are equal (equals) count as no change. */
public class StructuralEqualityPolicy implements MutationPolicy {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    @Override
    public boolean equivalent(Object current, Object next) {
        return Intrinsics.areEqual(current, next);
    }
}
