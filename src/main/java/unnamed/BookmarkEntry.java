package unnamed;

/**
 * A favorite (also called Favorite): url, title, the time it was added in ms and its folder path
 * ("" = top level, nested folders joined by "/"). addedAtMs, dateAdded and addedAt are one value.
 */
public final class BookmarkEntry {
    public final String url;
    public final String title;
    public final long addedAtMs;
    public final String folder;
    public final long dateAdded;
    public final long addedAt;

    public BookmarkEntry(String url, String title, long addedAtMs, String folder) {
        this.url = url;
        this.title = title;
        this.addedAtMs = addedAtMs;
        this.folder = folder;
        this.dateAdded = addedAtMs;
        this.addedAt = addedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkEntry)) {
            return false;
        }
        BookmarkEntry o = (BookmarkEntry) other;
        return url.equals(o.url) && title.equals(o.title) && addedAtMs == o.addedAtMs && folder.equals(o.folder);
    }

    @Override
    public final int hashCode() {
        return ((url.hashCode() * 31 + title.hashCode()) * 31 + Long.hashCode(addedAtMs)) * 31 + folder.hashCode();
    }

    @Override
    public final String toString() {
        return "BookmarkEntry(url=" + url + ", title=" + title + ", addedAtMs=" + addedAtMs + ", folder=" + folder + ")";
    }
}
