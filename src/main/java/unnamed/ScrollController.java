/*
 * Implements a scroll scope whose dragging, animating and pressed flags are Compose mutable
 * booleans that start as false. isDragging reads the dragging flag, convertFraction maps a
 * fraction through the host function, and performScroll runs the block in a new coroutine scope.
 * ScrollHandler receives this before dragTracker and the three states are assigned, so its
 * constructor must not read them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollController implements ScrollScope {
    public final Function1 host;
    public final ScrollHandler scrollHandler;
    public final DragTracker dragTracker;
    public final ParcelableMutableState draggingState;
    public final ParcelableMutableState animatingState;
    public final ParcelableMutableState pressedState;

    public ScrollController(Function1 host) {
        this.host = host;
        this.scrollHandler = new ScrollHandler(this);
        this.dragTracker = new DragTracker();
        this.draggingState = Preconditions.mutableStateOf(false, StructuralEqualityPolicy.INSTANCE);
        this.animatingState = Preconditions.mutableStateOf(false, StructuralEqualityPolicy.INSTANCE);
        this.pressedState = Preconditions.mutableStateOf(false, StructuralEqualityPolicy.INSTANCE);
    }

    @Override
    public final boolean isDragging() {
        return (Boolean)this.draggingState.getValue();
    }

    @Override
    public final float convertFraction(float fraction) {
        // The host function must return a Number, or the cast fails.
        return ((Number)this.host.invoke(fraction)).floatValue();
    }

    @Override
    public final Object performScroll(MutatePriority priority, Function2 block, ContinuationBase continuation) {
        Object obj = CoroutineUtils.coroutineScope(new ScrollLambda(this, priority, block, null), continuation);
        // When the scope suspends, the suspension marker is passed up to the caller; otherwise the
        // call finishes with Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
