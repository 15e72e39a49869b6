package unnamed;

/** The tab's page entered or left full screen. */
public final class FullScreenEvent implements SessionEvent {
    public final String tabId;
    public final boolean fullScreen;

    public FullScreenEvent(String tabId, boolean fullScreen) {
        this.tabId = tabId;
        this.fullScreen = fullScreen;
    }
}
