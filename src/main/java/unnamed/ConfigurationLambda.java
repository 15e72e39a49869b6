/*
 * A one-argument function that shares one MutableValue cell across behaviours chosen by kind. Kind
 * 0 stores a copied Configuration in the cell. Other kinds read a UnaryFunction from the cell and
 * apply it to a float or a PackedOffset, so the cell must already hold a UnaryFunction or the cast
 * fails.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationLambda extends AbstractLazyObservable implements UnaryFunction {
    public final MutableValue state;
    public final byte kind;

    public ConfigurationLambda(MutableValue state, byte kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The kind byte picks one of three behaviours: 0 stores a configuration, 1 maps a float
        // through a stored function, and any other value forwards an offset.
        switch (kind) {
            case 0: {
                Configuration config = (Configuration) value;
                // Storing a copy keeps later changes to the caller's Configuration from altering
                // the stored one.
                Configuration copy = new Configuration(config);
                state.setValue(copy);
                return EmptyResult.INSTANCE;
            }
            case 1: {
                float scrollPixelWidth = ((Number) value).floatValue();
                UnaryFunction lambda = (UnaryFunction) state.getValue();
                // The cast throws ClassCastException if the stored function returns anything other
                // than a Float.
                return (Float) lambda.invoke(scrollPixelWidth);
            }
            default: {
                PackedOffset offset = (PackedOffset) value;
                long packedValue = offset.packedValue;
                UnaryFunction lambda = (UnaryFunction) state.getValue();
                lambda.invoke(offset);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
