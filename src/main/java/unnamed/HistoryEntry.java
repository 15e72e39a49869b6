package unnamed;

/** One visit in the history: url, title and when it was visited (ms). */
public final class HistoryEntry {
    public final String url;
    public final String title;
    public final long visitedAtMs;
    /** The second line of a history row: the url. */
    public final String detail;

    public HistoryEntry(String url, String title, long visitedAtMs) {
        this.url = url;
        this.title = title;
        this.visitedAtMs = visitedAtMs;
        this.detail = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry o = (HistoryEntry) other;
        return url.equals(o.url) && title.equals(o.title) && visitedAtMs == o.visitedAtMs;
    }

    @Override
    public final int hashCode() {
        return (url.hashCode() * 31 + title.hashCode()) * 31 + Long.hashCode(visitedAtMs);
    }

    @Override
    public final String toString() {
        return "HistoryEntry(url=" + url + ", title=" + title + ", visitedAtMs=" + visitedAtMs + ")";
    }
}
