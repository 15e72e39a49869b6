package unnamed;

/** The previous load of a media playlist, used when parsing its update. */
public class PreviousPlaylist {
}
