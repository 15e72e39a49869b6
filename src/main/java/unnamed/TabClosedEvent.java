package unnamed;

/** The tab's content went away (its session ended on the engine side). */
public final class TabClosedEvent implements SessionEvent {
    public final String tabId;

    public TabClosedEvent(String tabId) {
        this.tabId = tabId;
    }
}
