// Stand-in for Compose's (Material's) RadioButton composable.
package unnamed;

import android.widget.RadioButton;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    /** RadioButton: an android RadioButton showing selected; a click runs onClick. */
    public static void radioButton(boolean selected, ValueSupplier onClick, Modifier modifier, boolean enabled, RadioButtonColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        RadioButton radio = new RadioButton(composerImpl.context);
        radio.setChecked(selected);
        radio.setOnClickListener(view -> onClick.getValue());
        composerImpl.emit(radio, modifier);
    }
}
