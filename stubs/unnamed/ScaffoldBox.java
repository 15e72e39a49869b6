// Stand-in for Compose's Icon (also up0.a): a 24 dp placeholder view carrying the content
// description (icons are not drawn).
package unnamed;

import android.widget.ImageView;

public class ScaffoldBox {
    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ImageView view = new ImageView(composerImpl.context);
        view.setContentDescription(contentDescription);
        composerImpl.emit(view, androidx.compose.foundation.layout.c.g(p91.a, 24f).then(modifier));
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
