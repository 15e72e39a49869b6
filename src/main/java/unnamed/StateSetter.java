/*
 * A no-argument callback whose mode byte picks a controller action (confirm, dismiss with false,
 * retry or cancel) and then puts the state holder back to idle, always returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetter extends AbstractLazyObservable implements ValueSupplier {
    public final byte mode;
    public final StateHolder state;
    public final ActionController controller;

    public StateSetter(StateHolder state, ActionController controller, byte mode) {
        super(0);
        this.mode = mode;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object getValue() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        IdleState idle = IdleState.INSTANCE;
        StateHolder state = this.state;
        ActionController controller = this.controller;
        // Runs the controller action for this mode, then resets the state to idle.
        switch (mode) {
            case 0:
                // The controller call runs while the state still holds its previous value; the
                // idle reset happens only after it returns, so an exception from it leaves the
                // state unchanged.
                controller.confirm();
                state.current.setValue(idle);
                break;
            case 1:
                controller.dismiss(false);
                state.current.setValue(idle);
                break;
            case 2:
                controller.retry();
                state.current.setValue(idle);
                break;
            default:
                controller.cancel();
                state.current.setValue(idle);
                break;
        }
        return unit;
    }
}
