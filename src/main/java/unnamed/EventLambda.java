/*
 * Maps one session event onto a changed copy of a tab through SessionRequest.copyOf. kind picks
 * both the event's class and which fields are passed, and the last number given to copyOf differs
 * for each kind. The event must be of the class its kind names, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Applies a session event to its tab (TabList.updateTab): kind 0 UrlChangeEvent sets the url,
 * 1 TitleChangeEvent the title, 2 TabStateEvent the back/forward flags it carries, 3
 * TabClosedEvent ends loading and history, 4 TabInfoEvent sets loading and progress.
 */
public final class EventLambda implements Function1<Object, Object> {
    public final byte kind;
    public final SessionEvent event;

    public EventLambda(SessionEvent event, byte kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg) {
        SessionRequest tab = (SessionRequest) arg;
        // Any kind other than 0 to 3 falls to the default branch and is read as a TabInfoEvent.
        switch (kind) {
            case 0:
                return SessionRequest.copyOf(tab, ((UrlChangeEvent) event).url, null, false, 0, false, false, false, false, 2043);
            case 1:
                return SessionRequest.copyOf(tab, null, ((TitleChangeEvent) event).title, false, 0, false, false, false, false, 2039);
            case 2: {
                TabStateEvent state = (TabStateEvent) event;
                // A null flag in the event keeps the tab's current value, so one event can change
                // back without forward, or forward without back.
                boolean back = state.canGoBack != null ? state.canGoBack : tab.canGoBack;
                boolean forward = state.canGoForward != null ? state.canGoForward : tab.canGoForward;
                return SessionRequest.copyOf(tab, null, null, false, 0, back, forward, false, false, 1855);
            }
            case 3:
                return SessionRequest.copyOf(tab, null, null, false, 0, false, false, false, false, 1807);
            default: {
                TabInfoEvent info = (TabInfoEvent) event;
                return SessionRequest.copyOf(tab, null, null, info.loading, info.progress, false, false, false, false, 1999);
            }
        }
    }
}
