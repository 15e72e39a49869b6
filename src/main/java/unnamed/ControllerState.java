/*
 * Mutable controller settings: an enabled flag, eight lifecycle callbacks set directly through
 * public fields, and left and right handlers set through the interface.
 */
package unnamed;

public final class ControllerState implements ControllerConfig {
    public boolean enabled;
    public ControllerCallback onStart;
    public ControllerCallback onStop;
    public ControllerCallback onPause;
    public ControllerCallback onResume;
    public ControllerCallback onCreate;
    public ControllerCallback onDestroy;
    public ControllerCallback onError;
    public ControllerCallback onDone;
    public UnaryFunction leftHandler;
    public UnaryFunction rightHandler;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void setRightHandler(HandlerFunction handler) {
        // The HandlerFunction is cast to UnaryFunction, so a handler that is not one throws
        // ClassCastException here, as in setLeftHandler.
        this.rightHandler = (UnaryFunction) handler;
    }

    @Override
    public final void setLeftHandler(HandlerFunction handler) {
        this.leftHandler = (UnaryFunction) handler;
    }
}
