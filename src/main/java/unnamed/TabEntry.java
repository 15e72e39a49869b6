package unnamed;

/**
 * Adds private and pinned flags to a base entry. Both are fixed at construction.
 */
public final class TabEntry extends EntryBase {
    public final boolean isPinned;
    public final boolean isPrivate;
    /** Media state TabCache keeps per tab: whose entry it is, media active, media playing. */
    public String tabId;
    public boolean audible;
    public boolean playing;

    public TabEntry(String id, EntryGroup group, long createdAt, int orderInGroup, long lastViewed, EngagementData engagement, String url, String domain, long scrollPosition, long lastClosedAt, boolean isActive, boolean isPrivate, boolean isPinned) {
        super(id, group, createdAt, orderInGroup, lastViewed, engagement, url, domain, scrollPosition, lastClosedAt, isActive);
        this.isPrivate = isPrivate;
        this.isPinned = isPinned;
    }

    /** A media entry for a tab, as TabCache makes them: no group, not private, not pinned. */
    public TabEntry(String tabId) {
        this(tabId, null, System.currentTimeMillis(), 0, System.currentTimeMillis(), null, "", "", 0L, 0L, true,
                false, false);
        this.tabId = tabId;
    }
}
