/*
 * Adds a layout weight of 1.0, with fill enabled, after the given modifier's existing elements.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public interface WeightModifiers {


    static Modifier withFillWeight(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }

}
