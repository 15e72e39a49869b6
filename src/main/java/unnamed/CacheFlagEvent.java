package unnamed;

/** The tab's media started (enabled) or stopped playing. */
public class CacheFlagEvent implements SessionEvent {
    public final String tabId;
    public final boolean enabled;

    public CacheFlagEvent(String tabId, boolean enabled) {
        this.tabId = tabId;
        this.enabled = enabled;
    }
}
