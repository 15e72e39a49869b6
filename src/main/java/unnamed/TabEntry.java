package unnamed;

/**
 * Adds private and pinned flags to a base entry. Both are fixed at construction.
 */
public final class TabEntry extends EntryBase {
    public final boolean isPinned;
    public final boolean isPrivate;

    public TabEntry(String id, EntryGroup group, long createdAt, int orderInGroup, long lastViewed, EngagementData engagement, String url, String domain, long scrollPosition, long lastClosedAt, boolean isActive, boolean isPrivate, boolean isPinned) {
        super(id, group, createdAt, orderInGroup, lastViewed, engagement, url, domain, scrollPosition, lastClosedAt, isActive);
        this.isPrivate = isPrivate;
        this.isPinned = isPinned;
    }
}
