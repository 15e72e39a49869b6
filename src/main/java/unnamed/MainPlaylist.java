package unnamed;

/** The main (multivariant) playlist a media playlist belongs to. */
public class MainPlaylist {
}
