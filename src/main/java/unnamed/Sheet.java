package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The screens the main space shows over the page. Ordinals are the screen kinds the main screen
 * switches on (0 bookmarks, 1 history, 2 downloads, 3 Tor connections, 4 settings, 5 about).
 */
public enum Sheet {
    BOOKMARKS,
    HISTORY,
    DOWNLOADS,
    TOR_CONNECTIONS,
    SETTINGS,
    ABOUT;

    /** Kotlin's Sheet.entries. */
    public static final List entries = Arrays.asList(values());
}
