package unnamed;

/** Makes playlist parsers; copy makes one that knows the main and the previous playlist. */
public interface ParserFactory {
    Parser createPlaylistParser();

    Parser copy(MainPlaylist mainPlaylist, PreviousPlaylist previousPlaylist);
}
