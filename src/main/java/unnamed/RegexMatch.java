package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.MatchResult;
import kotlin.ranges.IntRange;

/** One match of a CompiledPattern (Kotlin's MatchResult); a snapshot, unaffected by later finds. */
public final class RegexMatch {
    public final MatchResult result;
    public final CharSequence input;
    /** The pattern that matched, for next(). */
    public final java.util.regex.Pattern pattern;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
        this.pattern = matcher.pattern();
    }

    /** The text of every group, group 0 first; a group that did not take part is "". */
    public final List<String> groupValues() {
        return new GroupValuesList(result);
    }

    public final String getValue() {
        return result.group();
    }

    public final MatchGroups groups() {
        return new MatchGroups(result);
    }

    /** Indices of the matched text, last inclusive (empty when last < first). */
    public final IntRange range() {
        return new IntRange(result.start(), result.end() - 1);
    }

    /** The next match in the same input after this one (one further on after an empty match), or null. */
    public final RegexMatch next() {
        int from = result.end() + (result.end() == result.start() ? 1 : 0);
        return from <= input.length() ? Preconditions.findMatch(pattern.matcher(input), from, input) : null;
    }
}
