package unnamed;

/** A State whose value never changes. */
public final class FixedState implements State {
    public final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
