package unnamed;

/** The music site MusicHostRegistry knows (music.youtube.com); it needs the desktop-site override. */
public final class MusicHost {
}
