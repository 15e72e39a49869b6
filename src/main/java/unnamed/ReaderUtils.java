package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reader helpers that hand on to kotlin-stdlib (kotlin.io). */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    /** All the remaining text of reader; the reader is not closed. */
    public static String readText(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
