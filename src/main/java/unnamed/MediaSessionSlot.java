package unnamed;

import org.mozilla.geckoview.MediaSession;

/**
 * The media slot of the process: the Gecko media session now shown in the media controls, the tab
 * it belongs to, and the controller media commands are sent to (null when unbound).
 */
public final class MediaSessionSlot {
    public static volatile MediaSession session;
    public static volatile String tabId;
    public static volatile Object controller;

    private MediaSessionSlot() {
    }

    public static void bind(Object controller) {
        MediaSessionSlot.controller = controller;
        TabHub.bind(controller instanceof TabController ? (TabController) controller : null);
    }
}
