package unnamed;

/** Marker a suspending call returns when it has suspended instead of finishing. */
public final class CoroutineSuspension {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspension() {
    }
}
