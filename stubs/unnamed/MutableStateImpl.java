// Stand-in for Compose's SnapshotMutableStateImpl: a plain value; a read during a pass is recorded,
// and a write of an unequal value re-runs the compositions that read it.
package unnamed;

import java.util.Objects;

public final class MutableStateImpl implements MutableState {
    private volatile Object value;

    public MutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ComposerImpl.stateChanged(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
