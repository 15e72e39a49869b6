package unnamed;

/**
 * A snapshot of the media the controls show (TabHub.nowPlaying): whose it is, its metadata, whether
 * it plays, the actions it offers (MediaSession.Feature bits), where it is (seconds) and how fast it
 * plays. artworkUrl keys the artwork: it changes when the tab gets a new picture, and is "" without one.
 */
public final class NowPlaying {
    public final String tabId;
    public final String title;
    public final String artist;
    public final String album;
    public final boolean playing;
    public final long actions;
    public final double position;
    public final double duration;
    public final double playbackRate;
    public final String artworkUrl;

    public NowPlaying(String tabId, String title, String artist, String album, boolean playing, long actions,
            double position, double duration, double playbackRate, String artworkUrl) {
        this.tabId = tabId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.playing = playing;
        this.actions = actions;
        this.position = position;
        this.duration = duration;
        this.playbackRate = playbackRate;
        this.artworkUrl = artworkUrl;
    }
}
