/*
 * A single lambda class whose mode byte selects one of four unrelated bodies, each casting the
 * four captured objects to the types it needs. Mode 0 records element and container bounds into
 * float holders, mode 1 launches a surface session and returns a disposer, and mode 2 steps a
 * scroll animation. Any other mode installs an applier context on an owner and returns its
 * cleanup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class MultiStepLambda extends AbstractLazyObservable implements UnaryFunction {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiStepLambda(Object first, Object second, Object third, Object fourth, byte mode) {
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                NodeCoordinates coordinates = (NodeCoordinates) input;
                RectData bounds = BoundsUtil.boundsOf(coordinates);
                ((FloatHolder) first).set(bounds.left);
                ((FloatHolder) second).set(bounds.top);
                NodeCoordinates parent = coordinates.getParent();
                // The container comes from the grandparent; if the parent or grandparent is
                // missing, the third and fourth holders keep their old values.
                NodeCoordinates container = (parent == null || (parent = parent.getParent()) == null) ? null : parent.getContainer();
                if (container != null) {
                    RectData containerBounds = BoundsUtil.boundsOf(container);
                    ((FloatHolder) third).set(containerBounds.right);
                    ((FloatHolder) fourth).set(containerBounds.top);
                }
                return unit;
            }
            case 1: {
                SurfaceSession session = (SurfaceSession) first;
                // An inactive session launches nothing, yet a disposer is still returned.
                if (session.isActive()) {
                    SessionManager manager = (SessionManager) second;
                    SessionConfig config = (SessionConfig) third;
                    SurfaceHost host = session.host;
                    LaunchParams params = (LaunchParams) fourth;
                    SessionCallback startCallback = session.startCallback;
                    SessionCallback stopCallback = session.stopCallback;
                    // The adapter receives the empty ref before launch; the handle is stored into
                    // it only after launch returns, along with manager.current and the session.
                    Ref.ObjectRef handleRef = new Ref.ObjectRef();
                    CallbackAdapter adapter = new CallbackAdapter(host, startCallback, handleRef, (byte) 15);
                    SessionLauncher launcher = manager.launcher;
                    launcher.launch(config, params, adapter, stopCallback);
                    SessionHandle handle = new SessionHandle(manager, launcher);
                    manager.current.set(handle);
                    handleRef.element = handle;
                    session.handle = handle;
                }
                return new EffectDisposer((byte) 1);
            }
            case 2: {
                AnimationStep step = (AnimationStep) input;
                float floatValue = ((Number) step.value.getValue()).floatValue();
                FloatValueRef previous = (FloatValueRef) first;
                // delta is the move since the last step. For example, a value of 10 after 4 gives
                // 6; if the scroll consumes 5, the leftover 1 exceeds 0.5 and the animation stops.
                float delta = floatValue - previous.value;
                float consumed = ((ScrollConsumer) second).consume(delta);
                previous.value = ((Number) step.value.getValue()).floatValue();
                ((FloatValueRef) third).value = ((Number) step.converter.fromVector.invoke(step.velocityVector)).floatValue();
                // Stops the animation once the scroll no longer consumes the delta.
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.running.setValue(Boolean.FALSE);
                    step.onCancel.getValue();
                }
                ((ScrollContext) fourth).getClass();
                return unit;
            }
            default: {
                EffectScope scope = (EffectScope) input;
                ContextOwner owner = (ContextOwner) first;
                // The new context replaces any earlier one on the owner, and the returned cleanup
                // is bound to that owner.
                owner.context = new ApplierContext((ApplierRoot) second, (NodeRegistry) third, (ApplierOptions) fourth);
                return new EffectCleanup(owner, (byte) 7);
            }
        }
    }
}
