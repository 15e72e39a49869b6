/*
 * Keeps editable text in a StringBuilder copied from the given CharSequence; length and toString
 * read it directly.
 */
package unnamed;

/** Text being edited. */
public final class GapText {
    public final StringBuilder text;

    public GapText(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public final int length() {
        return this.text.length();
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
