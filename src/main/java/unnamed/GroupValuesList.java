package unnamed;

import java.util.regex.MatchResult;
import kotlin.collections.AbstractList;

/** The group values of a match: index i is group i's text, or "" when the group did not match. */
public final class GroupValuesList extends AbstractList<String> {
    public final MatchResult result;

    public GroupValuesList(MatchResult result) {
        this.result = result;
    }

    @Override
    public final int getSize() {
        return result.groupCount() + 1;
    }

    @Override
    public final String get(int index) {
        String group = result.group(index);
        return group == null ? "" : group;
    }
}
