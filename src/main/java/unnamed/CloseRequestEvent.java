package unnamed;

/** The tab's page asks to be closed (window.close), handled as closing the tab. */
public final class CloseRequestEvent extends CloseTabEvent {
    public CloseRequestEvent(String tabId) {
        super(tabId);
    }
}
