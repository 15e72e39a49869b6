/*
 * Holds the fields shared by every tab entry. They are set once in the constructor and never
 * changed, and subclasses pass all eleven through it.
 */
package unnamed;

/** What every tab entry has: id, group and place in it, times, engagement, address and state. */
public class EntryBase {
    public final String id;
    public final EntryGroup group;
    public final long createdAt;
    public final int orderInGroup;
    public final long lastViewed;
    public final EngagementData engagement;
    public final String url;
    public final String domain;
    public final long scrollPosition;
    public final long lastClosedAt;
    public final boolean isActive;

    /**
     * Stores each argument as given, with no checks, so any reference field may be null if the
     * caller passes null.
     */
    public EntryBase(String id, EntryGroup group, long createdAt, int orderInGroup, long lastViewed, EngagementData engagement,
            String url, String domain, long scrollPosition, long lastClosedAt, boolean isActive) {
        this.id = id;
        this.group = group;
        this.createdAt = createdAt;
        this.orderInGroup = orderInGroup;
        this.lastViewed = lastViewed;
        this.engagement = engagement;
        this.url = url;
        this.domain = domain;
        this.scrollPosition = scrollPosition;
        this.lastClosedAt = lastClosedAt;
        this.isActive = isActive;
    }
}
