package unnamed;

import android.view.Gravity;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** List and settings rows of the browser's screens, and the labels and sizes they show. */
public final class Closing {
    /** Cache of Icons.Filled.FindInPage (built by MenuEntryRenderer). */
    public static ImageVector findInPageIcon;

    private Closing() {
    }

    /** A settings section header: the title in the accent colour. */
    public static void sectionHeader(String title, Composer composer, int changed) {
        Text.text(title, androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 0f, 8f, 1), ColorData.ACCENT, 0L, 0L, null, 0L, 0, false, 0, 0,
                TypographyDefaults.TITLE_SMALL, composer, 0, 0, 131066);
    }

    /** A settings line: the text in the body style. */
    public static void settingsLine(String text, Composer composer, int changed) {
        Text.text(text, androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 0f, 4f, 1), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                TypographyDefaults.BODY_MEDIUM, composer, 0, 0, 131070);
    }

    /** A clickable two-line list row: the title, then the detail in the secondary colour. */
    public static void entryRow(String title, String detail, Object leading, Modifier modifier, ValueSupplier onClick, Object trailing,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Modifier row = androidx.compose.foundation.layout.SizeKt.fillMaxWidth.then(modifier);
        row = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(row, true, null, onClick, 0), 16f, 8f, 0);
        composerImpl.layout(new ColumnMeasurePolicy(Gravity.START), row, (Function2) (c, flags) -> {
            Text.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, TypographyDefaults.BODY_LARGE, composerImpl, 0, 3120, 55294);
            Text.text(detail, null, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 2, false, 1, 0, TypographyDefaults.BODY_MEDIUM, composerImpl, 0,
                    3120, 55290);
            return Unit.INSTANCE;
        }, null);
    }

    /** bytes as "512 B", "1.5 KB", "2.0 MB" or "1.1 GB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The label of a recommended site by its key (rec_<key>); the main site for any other key. */
    public static int labelRes(String key) {
        switch (key == null ? "" : key) {
            case "academy":
                return StringResourceIds.rec_academy;
            case "command":
                return StringResourceIds.rec_command;
            case "demo":
                return StringResourceIds.rec_demo;
            case "mail":
                return StringResourceIds.rec_mail;
            case "products":
                return StringResourceIds.rec_products;
            case "trust":
                return StringResourceIds.rec_trust;
            case "yelp":
                return StringResourceIds.rec_yelp;
            default:
                return StringResourceIds.rec_main_site;
        }
    }

    /** How a compatibility-list site's mode is chosen: 0 by the rule, 1 standard, else the user's choice. */
    public static int typeLabel(int type) {
        switch (type) {
            case 0:
                return StringResourceIds.site_compat_state_rule;
            case 1:
                return StringResourceIds.site_compat_state_standard;
            default:
                return StringResourceIds.site_compat_state_yours;
        }
    }
}
