package unnamed;

/** Metadata of one emoji; bit 4 of flags marks an emoji that needs no span. */
public class EmojiMetadata {
    public int flags;
}
