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
    /** The media's metadata, the features it supports (MediaSession.Feature bits) and where it is. */
    public String title = "";
    public String artist = "";
    public String album = "";
    public long features;
    public double position;
    public double duration;
    public double playbackRate = 1.0;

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

    /** A new media entry for the same tab with the same media state (the updates change the copy). */
    public TabEntry copy() {
        TabEntry copy = new TabEntry(tabId);
        copy.audible = audible;
        copy.playing = playing;
        copy.title = title;
        copy.artist = artist;
        copy.album = album;
        copy.features = features;
        copy.position = position;
        copy.duration = duration;
        copy.playbackRate = playbackRate;
        return copy;
    }
}
