package unnamed;

/** Told about each emoji found while scanning text; getEditable gives the text with the spans added. */
public interface EmojiCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getEditable();
}
