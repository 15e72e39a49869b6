package unnamed;

/** Text with optional style spans. */
public final class AnnotatedText {
    public final String text;
    public final Object spans;

    /** flags marks which of the later arguments were left at their defaults. */
    public AnnotatedText(String text, Object spans, int flags) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
