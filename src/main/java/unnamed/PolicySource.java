package unnamed;

/** Where a tab's site override comes from: none, the user's stored choice, or the music-host rule. */
public enum PolicySource {
    DEFAULT,
    USER,
    COMPAT
}
