package unnamed;

import java.util.regex.MatchResult;

/**
 * The groups of one regex match (Kotlin's MatchGroupCollection): get(i) is the text of group i,
 * null when that group did not take part.
 */
public final class MatchGroups {
    public final MatchResult result;

    public MatchGroups(MatchResult result) {
        this.result = result;
    }

    public final String get(int index) {
        return result.group(index);
    }
}
