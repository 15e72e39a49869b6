package unnamed;

/** The tab should be closed. */
public class CloseTabEvent implements SessionEvent {
    public final String tabId;

    public CloseTabEvent(String tabId) {
        this.tabId = tabId;
    }
}
