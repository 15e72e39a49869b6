package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex over java.util.regex). */
public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public CompiledPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    public final boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public final boolean containsMatchIn(CharSequence input) {
        return pattern.matcher(input).find();
    }

    /** The first match at or after from, or null. */
    public final RegexMatch find(CharSequence input, int from) {
        return Preconditions.findMatch(pattern.matcher(input), from, input);
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }
}
