package unnamed;

/** The tab's page was scrolled to a vertical offset. */
public final class ScrollEvent implements SessionEvent {
    public final String tabId;
    public final int value;

    public ScrollEvent(String tabId, int value) {
        this.tabId = tabId;
        this.value = value;
    }
}
