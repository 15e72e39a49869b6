// Stand-in for Compose's (Material's) ColorScheme; defaultRadioButtonColors caches the default
// radio button colours.
package unnamed;

public final class ColorScheme {
    public RadioButtonColors defaultRadioButtonColors;
}
