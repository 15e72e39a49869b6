package unnamed;

import android.text.Spannable;

/** Adds spans to a Spannable text. */
public final class SpanBuilder {
    public final Spannable text;

    public SpanBuilder(Spannable text) {
        this.text = text;
    }

    public final void setSpan(Object span, int start, int end, int flags) {
        this.text.setSpan(span, start, end, flags);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
