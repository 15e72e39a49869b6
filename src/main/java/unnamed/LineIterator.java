package unnamed;

import java.util.Iterator;

/** The lines of a text (Kotlin's lineSequence: split at \n, \r\n or \r). */
public final class LineIterator implements Iterator {
    private final Iterator lines;

    public LineIterator(CharSequence text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public final boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public final Object next() {
        return lines.next();
    }
}
