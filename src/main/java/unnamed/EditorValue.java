package unnamed;

/** State of a text field: text, packed selection and composition range (null when none). */
public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    public EditorValue(AnnotatedText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
