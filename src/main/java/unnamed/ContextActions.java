/*
 * Builds a share or view intent from the tab's url, wraps it in a system chooser and starts it, so
 * the user picks the app that gets the page. When no app can take the chooser, a short toast
 * replaces the exception.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import kotlin.Unit;

/**
 * A browser-menu row that hands the tab's page to other apps, chosen by kind: 0 shares the url,
 * 1 opens it in another app. The menu closes first.
 */
public final class ContextActions implements Producer {
    public final Context context;
    public final SessionRequest tab;
    public final MutableState menu;
    public final byte kind;

    public ContextActions(Context context, SessionRequest tab, MutableState menu, byte kind) {
        this.context = context;
        this.tab = tab;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        // The menu is hidden before anything is started, so it is hidden even when starting the
        // chooser fails.
        menu.setValue(Boolean.FALSE);
        Intent intent;
        String title;
        if (kind == 0) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tab.url);
            title = context.getString(StringResourceIds.share_chooser);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tab.url));
            title = context.getString(StringResourceIds.open_in_chooser);
        }
        Intent chooser = Intent.createChooser(intent, title);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity; an Activity context keeps the chooser in its own task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, StringResourceIds.no_other_app, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
