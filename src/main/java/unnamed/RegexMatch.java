package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.MatchResult;

/** One match of a CompiledPattern (Kotlin's MatchResult); a snapshot, unaffected by later finds. */
public final class RegexMatch {
    public final MatchResult result;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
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
}
