/*
 * Builds an Android BlendModeColorFilter from a packed long color and an integer blend-mode code,
 * after calling ColorFilterApi.prepare().
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ColorFilterFactory {
    public static final ColorFilterFactory INSTANCE = new ColorFilterFactory();

    public final BlendModeColorFilter createColorFilter(long color, int blendMode) {
        ColorFilterApi.prepare();
        return ColorFilterApi.create(ColorConversions.toArgb(color), BlendModes.toAndroidBlendMode(blendMode));
    }
}
