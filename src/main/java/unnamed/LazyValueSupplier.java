/*
 * Produces a value chosen by kind. Kind 0 gives an Offset from the owner's shader at position
 * zero, or a fixed fallback value when there is no shader. Kind 1 wraps the owner's cached value
 * in an Offset. Any other kind clears the owner's state and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LazyValueSupplier extends AbstractLazyObservable implements ValueSupplier {
    public final byte kind;
    public final ObservableOwner owner;

    public LazyValueSupplier(ObservableOwner observableOwner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = observableOwner;
    }

    @Override
    public final Object getValue() {
        long position;
        byte kind = this.kind;
        ObservableOwner observableOwner = this.owner;
        switch (kind) {
            case 0:
                Shader shader = (Shader) observableOwner.shaderSource.getValue();
                if (shader != null) {
                    position = shader.valueAt(0L);
                } else {
                    position = 9205357640488583168L;
                }
                return new Offset(position);
            case 1:
                return new Offset(observableOwner.cachedValue);
            default:
                observableOwner.clearState();
                return Unit.INSTANCE;
        }
    }
}
