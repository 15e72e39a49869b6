/*
 * Value holder for a restored session: the tab list and the id of the selected tab, which may be
 * null, with equality and hash over both fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Tabs and selection read back from the session files. */
public final class RestoredSession {
    /**
     * Shared result for when nothing was read back: an immutable empty list and no selection.
     */
    public static final RestoredSession EMPTY = new RestoredSession(Collections.<SessionRequest>emptyList(), null);

    public final List<SessionRequest> tabs;
    public final String selectedId;

    public RestoredSession(List<SessionRequest> tabs, String selectedId) {
        this.tabs = tabs;
        this.selectedId = selectedId;
    }

    @Override
    public final boolean equals(Object other) {
        // selectedId may be null, so it goes through Objects.equals, while tabs compare as lists,
        // element by element in order.
        return other instanceof RestoredSession && tabs.equals(((RestoredSession) other).tabs)
                && java.util.Objects.equals(selectedId, ((RestoredSession) other).selectedId);
    }

    @Override
    public final int hashCode() {
        return tabs.hashCode() * 31 + java.util.Objects.hashCode(selectedId);
    }

    @Override
    public final String toString() {
        return "RestoredSession(tabs=" + tabs + ", selectedId=" + selectedId + ")";
    }
}
