package unnamed;

import java.nio.charset.Charset;

/** The charset text files are read and written in (Kotlin's Charsets). */
public final class AppCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private AppCharsets() {
    }
}
