package unnamed;

import kotlin.Unit;

/**
 * A text field's onValueChange bound to a state: the new text becomes the state's value (kind 3
 * is the sign-in user name field, 4 the password field).
 */
public final class ClickHandler implements lj0 {
    public final MutableState state;
    public final byte kind;

    public ClickHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
