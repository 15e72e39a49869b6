package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public interface WeightModifiers {


    static s91 withFillWeight(s91 thisAsWeighted) {
        // Appends a weight of 1.0 with the fill flag true to the given modifier chain.
        return thisAsWeighted.d(new LayoutWeightElement(1.0F, true));
    }

}
