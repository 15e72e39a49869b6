// Stand-in for Compose pieces under the obfuscated name te (see below).
package unnamed;

import android.widget.RadioButton;

/**
 * Compose pieces under the obfuscated name te (stand-ins): c the RadioButton composable, o the Tor
 * section's button content (the new-Tor-tab label).
 */
public final class te {
    public static final ComposableLambda o = new ComposableLambda(-1196040413, false, new ResourceLabelContent((byte) 12));

    private te() {
    }

    /** RadioButton: an android RadioButton showing selected; a click runs onClick. */
    public static void c(boolean selected, ValueSupplier onClick, Modifier modifier, boolean enabled, RadioButtonColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        RadioButton radio = new RadioButton(composerImpl.context);
        radio.setChecked(selected);
        radio.setOnClickListener(view -> onClick.getValue());
        composerImpl.emit(radio, modifier);
    }
}
