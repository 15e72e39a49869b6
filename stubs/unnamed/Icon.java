// Stand-in for Compose's Icon: icons are not drawn; each shows as one solid rounded
// shape carrying a word (its content description, else the icon's short name), so it can be seen and read.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class Icon {
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextView view = new TextView(composerImpl.context);
        view.setText(contentDescription != null ? contentDescription : icon != null ? icon.name.substring(icon.name.lastIndexOf('.') + 1) : "");
        view.setContentDescription(contentDescription);
        view.setTextColor(Color.WHITE);
        view.setTextSize(10f);
        view.setSingleLine(true);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(55, 71, 79));
        shape.setCornerRadius(12f);
        view.setBackground(shape);
        view.setPadding(6, 4, 6, 4);
        // The word sets the placeholder's size, not the icon's own.
        Modifier own = Modifier.Companion.then(modifier);
        own.width = -1f;
        own.height = -1f;
        composerImpl.emit(view, own);
    }
}
