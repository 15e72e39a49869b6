package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A regex search over a text, by kind; kind 8 (the start of Kotlin's Regex.findAll) gives the
 * first match of pattern in input, or null.
 */
public final class RegexSearch implements Function0 {
    public final CompiledPattern pattern;
    public final CharSequence input;
    public final byte kind;

    public RegexSearch(CompiledPattern pattern, CharSequence input, byte kind) {
        this.pattern = pattern;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 8 is the only one the code makes.
        return pattern.find(input, 0);
    }
}
