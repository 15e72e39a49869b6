package unnamed;

/** Default maker of playlist parsers. */
public class DefaultFactory {
    public Parser createPlaylistParser() {
        return new PlaylistParser(null, null);
    }
}
