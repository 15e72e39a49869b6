package unnamed;

/** Text under edit with its selection and, when composing, the composition range (-1 for none). */
public final class EditBuffer {
    public final Object buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.buffer = new GapText(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** The composition range, or null while nothing is being composed. */
    public final TextRange getComposition() {
        return this.compositionStart == -1 ? null : new TextRange(RangePacker.pack(this.compositionStart, this.compositionEnd));
    }
}
