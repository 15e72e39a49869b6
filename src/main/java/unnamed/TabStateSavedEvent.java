package unnamed;

/** The engine's saved state of the tab changed. */
public final class TabStateSavedEvent implements SessionEvent {
    public final String tabId;
    public final Object state;

    public TabStateSavedEvent(String tabId, Object state) {
        this.tabId = tabId;
        this.state = state;
    }
}
